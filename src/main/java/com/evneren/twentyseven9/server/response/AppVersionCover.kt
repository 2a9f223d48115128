/*
 * Reads latest_apk_link, a filename and a log_data array of LogData. Gson builds the array as an
 * ArrayList, and a missing key leaves it null, not empty.
 */
package com.evneren.twentyseven9.server.response

import com.google.gson.annotations.SerializedName
import java.io.Serializable
import java.util.ArrayList

data class AppVersionCover(
    @SerializedName("latest_apk_link")
    val latestApkLink: String? = null,

    @SerializedName("filename")
    val filename: String? = null,

    @SerializedName("log_data")
    val logData: ArrayList<LogData>? = null,
) : Serializable
