/*
 * Row holder keeping its IconCardBinding so binding code reaches the views.
 */
package app.holder

import app.binding.IconCardBinding
import app.ui.BaseViewHolder

class ContactUsViewHolder(val binding: IconCardBinding) : BaseViewHolder(binding)
