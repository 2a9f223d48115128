package app.dispatch2

/**
 * The mirror of [RemoveActionListener]: a click in the selected list moves that action back into
 * the source list.
 */
class AddActionListener(private val viewModel: QuickActionsViewModel) : (Int) -> Unit {
    override fun invoke(index: Int) {
        val item = viewModel.selectedAdapter.value?.items?.getOrNull(index) ?: return
        item.added = true
        viewModel.sourceAdapter.value?.items?.add(item)
        viewModel.sourceAdapter.value?.notifyDataSetChanged()
        viewModel.selectedAdapter.value?.items?.removeAt(index)
        viewModel.selectedAdapter.value?.notifyDataSetChanged()
        viewModel.isLoggedIn.onNext(viewModel.selectedAdapter.value?.items?.isEmpty()?.not() ?: false)
    }
}
