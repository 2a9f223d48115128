/*
 * A row holder shaped like FavoriteGameViewHolder, keeping its GameItemBinding public.
 */
package app.viewholder

import app.binding.GameItemBinding
import app.ui.BaseViewHolder

class GameViewHolder(val binding: GameItemBinding) : BaseViewHolder(binding)
