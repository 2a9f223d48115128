/*
 * Describes a failed call: its message as text or string resource, its code and details.
 */
package com.evneren.twentyseven9.server.response

import java.io.Serializable

class ErrorInfo(
    var errorMessage: String? = null,
    var errorMessageId: Int? = null,
    var code: Int? = null,
    var error: GeneralError? = null,
) : Serializable
