/*
 * Carries only the inherited code and message; nothing is read from data.
 */
package com.evneren.twentyseven9.server.response

class JsonPostAddBank : RootResponse()
