/*
 * Routes a view-model result into HistoryFragment according to kind. With 0, arg is taken as the
 * full history list and replaces the adapter's items. With any other kind, arg is taken as one
 * HistoryItem and HistoryDetailFragment is shown for it.
 */
package addbank

import android.os.Bundle
import app.model.HistoryItem
import io.reactivex.rxjava3.functions.Consumer

class ResultConsumer(
    private val owner: HistoryFragment,
    private val kind: Int
) : Consumer<Any> {

    override fun accept(arg: Any) {
        when (kind) {
            0 -> {
                // The cast is unchecked for the element type; an arg that is not an ArrayList
                // throws ClassCastException.
                val historyList = arg as ArrayList<HistoryItem>
                with(owner) {
                    filterRelay.value?.setItems(historyList)
                }
            }

            else -> {
                val dataModel = arg as HistoryItem
                with(owner) {
                    HistoryDetailFragment().apply {
                        // The item is passed under the key "OBJECT", and the dialog is tagged with
                        // the class's simple name.
                        arguments = Bundle().apply { putSerializable("OBJECT", dataModel) }
                    }.show(childFragmentManager, HistoryDetailFragment::class.java.simpleName)
                }
            }
        }
    }
}
