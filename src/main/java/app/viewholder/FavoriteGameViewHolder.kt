/*
 * A list row holder that keeps its GameItemBinding as a public property.
 */
package app.viewholder

import app.binding.GameItemBinding
import app.ui.BaseViewHolder

class FavoriteGameViewHolder(val binding: GameItemBinding) : BaseViewHolder(binding)
