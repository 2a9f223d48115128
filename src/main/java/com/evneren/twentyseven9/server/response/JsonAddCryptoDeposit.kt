package com.evneren.twentyseven9.server.response

import ed.b_2

/**
 * The generated equals and hashCode compare only data and ignore any RootResponse state.
 */
data class JsonAddCryptoDeposit(

    @field:b_2("data")
    val data: AddCryptoDepositCover?,

    ) : RootResponse()
