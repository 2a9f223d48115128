/*
 * Row holder keeping its TwoTextRowBinding so binding code reaches the views.
 */
package app.holder

import app.binding.TwoTextRowBinding
import app.ui.BaseViewHolder

class ChangelogViewHolder(val binding: TwoTextRowBinding) : BaseViewHolder(binding)
