/*
 * Handles a click in the source quick-action list: it moves the clicked item into the selected
 * list, removes it from the source, and reports whether the selected list has items.
 */
package app.dispatch2

import app.util.emit
// region adapter listener
class RemoveActionListener(private val viewModel: QuickActionsViewModel) : (Int) -> Unit {
    override fun invoke(index: Int) {
        viewModel.sourceAdapter.value?.let {
            val item = it.items?.get(index)
            item?.let {
                // Locked items return from invoke before the removal below, so they stay where
                // they are.
                if (it.editable == false) return

                it.added = false
                viewModel.selectedAdapter.value?.let {
                    it.items?.add(item)
                }

                viewModel.selectedAdapter.value?.notifyDataSetChanged()
                viewModel.isLoggedIn.emit(
                    viewModel.selectedAdapter.value
                        ?.items?.isEmpty()?.not() ?: false
                )
            }
        }

        viewModel.sourceAdapter.value?.items?.removeAt(index)
        viewModel.sourceAdapter.value?.notifyDataSetChanged()
    }
}
