/*
 * Row holder keeping its TextGridBinding so binding code reaches the views.
 */
package app.holder

import app.binding.TextGridBinding
import app.ui.BaseViewHolder

class BlogViewHolder(val binding: TextGridBinding) : BaseViewHolder(binding)
