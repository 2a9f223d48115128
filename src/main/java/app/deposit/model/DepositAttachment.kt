package app.deposit.model

import java.io.Serializable

/** A picked file: its display name and the local path that is uploaded. */
class DepositAttachment(
    var fileName: String? = null,
    var filePath: String? = null,
) : Serializable {
    val name: String?
        get() = fileName
}
