/*
 * A list row holder that keeps its GameProviderBinding as a public property.
 */
package app.viewholder

import app.binding.GameProviderBinding
import app.ui.BaseViewHolder

class GameProviderViewHolder(val binding: GameProviderBinding) : BaseViewHolder(binding)
