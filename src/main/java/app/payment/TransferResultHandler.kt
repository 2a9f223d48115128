/*
 * Handles the reply to an auto-transfer change. When handleResponse accepts it, the returned
 * autoTransfer flag updates autoTransferEnabled, and the server message, or empty text, goes to
 * successMessage.
 */
package app.payment

import app.util.accept
import com.evneren.twentyseven9.server.response.JsonPostAutoTransfer

internal class TransferResultHandler(private val owner: AutoTransferViewModel) :
    (JsonPostAutoTransfer) -> Unit {
    override fun invoke(transfer: JsonPostAutoTransfer) {
        if (owner.handleResponse(transfer)) {
            val enabled = transfer.data?.autoTransfer
            // A missing flag leaves the current setting unchanged, while the message is still
            // emitted.
            if (enabled != null) {
                owner.autoTransferEnabled.accept(enabled)
            }
            owner.successMessage.accept(transfer.message.orEmpty())
        }
    }
}
