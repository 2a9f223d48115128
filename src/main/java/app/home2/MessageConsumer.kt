/*
 * Drives the message center by kind. Kind 0 copies session values into the view model's subjects,
 * sets the first-load flag and loads messages. Any other kind receives a list index and marks that
 * message read on the server unless it already is. It then emits a removal or delete-success event
 * for the index, chosen by the message's push flag.
 */
package app.home2

import app.core.CryptoHelper
import com.evneren.twentyseven9.server.body.UpdateMessageStatusParams
import com.google.gson.Gson
import io.reactivex.rxjava3.functions.Consumer

class MessageConsumer(private val viewModel: MessageCenterViewModel, private val kind: Int) : Consumer<Any> {
    override fun accept(t: Any) {
        when (kind) {
            0 -> {
                viewModel.sessionManager.currency?.selectedLanguage?.let { viewModel.sessionToken.onNext(it) }
                viewModel.sessionManager.currency?.currency?.let { viewModel.languageCode.onNext(it) }
                viewModel.sessionManager.userInfo?.username?.let { viewModel.searchKeyword.onNext(it) }
                viewModel.isFirstLoad.onNext(true)
                viewModel.loadMessages()
            }
            else -> {
                val index = t as Int
                val message = viewModel.messages.value?.get(index)

                // A message that is already read skips the request but still reaches the event
                // below.
                if (message?.read != 1) {
                    val idList = ArrayList<Int>()
                    message?.id?.let { idList.add(it.toInt()) }
                    // A message id of 42 becomes the one-element JSON array text [42].
                    val idListStr = Gson().toJson(idList)

                    val status = "read"
                    // The signed text is the status followed by searchKeyword's value; if that
                    // subject holds nothing, toString gives the text null.
                    val signatureData = status + viewModel.searchKeyword.value.toString()
                    val signature = CryptoHelper.hashWithSalt(
                        viewModel.signatureManager,
                        signatureData as String
                    )

                    val signatureParam = UpdateMessageStatusParams()
                    signatureParam.lang = viewModel.sessionManager.currency?.selectedLanguage
                    signatureParam.cur = viewModel.sessionManager.currency?.currency
                    signatureParam.status = status
                    signatureParam.adminNotificationIdList = idListStr
                    signatureParam.signature = signature


                    // MessageReadHandler is built with the same index that was used to look up the
                    // message.
                    viewModel.requestApi(
                        viewModel.repository.updateMessageStatus(signatureParam),
                        MessageReadHandler(viewModel, index),
                        ErrorInfoNotifier(viewModel)
                    )

                }

                // This runs whether or not a request was made; an isPn of 1 selects
                // removeMessageEvent, and any other value or a missing message selects
                // deleteSuccessEvent.
                val isPushNotification = viewModel.messages.value?.get(index)?.isPn == 1
                if (isPushNotification) {
                    viewModel.removeMessageEvent.onNext(index)
                } else {
                    viewModel.deleteSuccessEvent.onNext(index)
                }
            }
        }
    }
}
