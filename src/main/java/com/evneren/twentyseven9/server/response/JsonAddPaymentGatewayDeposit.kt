/*
 * Envelope whose data key holds the AddPaymentGatewayDepositCover, null when absent.
 */
package com.evneren.twentyseven9.server.response

import com.google.gson.annotations.SerializedName

data class JsonAddPaymentGatewayDeposit(
    @SerializedName("data")
    val data: AddPaymentGatewayDepositCover? = null,
) : RootResponse()
