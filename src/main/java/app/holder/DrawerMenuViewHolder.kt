/*
 * Row holder keeping its drawer menu binding for binding code to use.
 */
package app.holder

import app.binding.ItemDrawerMenuBinding
import app.ui.BaseViewHolder

/**
 * Row holder keeping its campaign item binding for binding code to use.
 */
class DrawerMenuViewHolder(val binding: ItemDrawerMenuBinding) : BaseViewHolder(binding)
