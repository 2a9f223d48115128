/*
 * Carries only the inherited code and message, with no data field read.
 */
package com.evneren.twentyseven9.server.response

class JsonTransferAllWallet : RootResponse()
