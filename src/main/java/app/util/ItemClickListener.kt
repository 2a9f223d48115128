package app.util

interface ItemClickListener {
    fun onOptionSelected(optionId: Int)
}
