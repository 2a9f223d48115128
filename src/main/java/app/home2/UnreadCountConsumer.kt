/*
 * Kind 0 sets the first-load flag and reloads messages, ignoring the value; any other kind
 * forwards the value, which must be an Int, to scrollToTopEvent.
 */
package app.home2

import io.reactivex.rxjava3.functions.Consumer

class UnreadCountConsumer(private val viewModel: MessageCenterViewModel, private val kind: Int) : Consumer<Any> {
    override fun accept(t: Any) {
        when (kind) {
            0 -> {
                viewModel.isFirstLoad.onNext(true)
                viewModel.loadMessages()
            }
            else -> {
                viewModel.scrollToTopEvent.onNext(t as Int)
            }
        }
    }
}
