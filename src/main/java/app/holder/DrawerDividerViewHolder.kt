/*
 * Row holder keeping its divider binding so binding code reaches the views.
 */
package app.holder

import app.binding.ItemDrawerDividerBinding
import app.ui.BaseViewHolder

class DrawerDividerViewHolder(val binding: ItemDrawerDividerBinding) : BaseViewHolder(binding)
