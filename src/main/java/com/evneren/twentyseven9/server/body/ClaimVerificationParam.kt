/*
 * Holds one nullable String under user_encrypted_id, which stays null unless set.
 */
package com.evneren.twentyseven9.server.body

import com.google.gson.annotations.SerializedName
import java.io.Serializable

class ClaimVerificationParam(
    @SerializedName("user_encrypted_id")
    var userEncryptedId: String? = null,
) : Serializable
