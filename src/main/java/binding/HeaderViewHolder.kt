/*
 * Wraps a ConstraintImageBinding as a list view holder whose VIEW_TYPE is 0.
 */
package binding

import app.binding.ConstraintImageBinding
import app.ui.BaseViewHolder

class HeaderViewHolder(val binding: ConstraintImageBinding) : BaseViewHolder(binding) {
    companion object {
        const val VIEW_TYPE = 0
    }
}
