/*
 * Row holder keeping its CardTextBinding so binding code reaches the views.
 */
package app.holder

import app.binding.CardTextBinding
import app.ui.BaseViewHolder

class BlogCategoryViewHolder(val binding: CardTextBinding) : BaseViewHolder(binding)
