/*
 * Wraps a TextPairBinding as a list view holder whose VIEW_TYPE is 0.
 */
package binding

import app.binding.TextPairBinding
import app.ui.BaseViewHolder

class ProfileViewHolder(
    val binding: TextPairBinding,
) : BaseViewHolder(binding) {
    companion object {
        const val VIEW_TYPE = 0
    }
}
