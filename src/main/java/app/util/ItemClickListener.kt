package app.util

interface ItemClickListener {
    fun onOptionSelected(optionId: Int)

    // The same call under the name the list holders use.
    fun onItemClick(pos: Int) = onOptionSelected(pos)
}
