/*
 * Holds a contact and an otp String; the contact key matches SendResetPasswordOtpParam.
 */
package com.evneren.twentyseven9.server.body

import com.google.gson.annotations.SerializedName
import java.io.Serializable

class VerifyResetPasswordOtpParam(
    @SerializedName("contact")
    var contact: String? = null,

    @SerializedName("otp")
    var otp: String? = null,
) : Serializable
