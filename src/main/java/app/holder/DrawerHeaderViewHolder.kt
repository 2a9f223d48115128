/*
 * Row holder keeping its drawer header binding for binding code to use.
 */
package app.holder

import app.binding.ItemDrawerMenuHeaderBinding
import app.ui.BaseViewHolder

class DrawerHeaderViewHolder(val binding: ItemDrawerMenuHeaderBinding) : BaseViewHolder(binding)
