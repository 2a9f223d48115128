/*
 * Reports a click to an ItemClickListener as the MenuViewHolder's adapter position, read when the
 * click happens.
 */
package app.holder

import android.view.View
import app.util.ItemClickListener
import kotlin.jvm.functions.Function1

internal class ItemClickHandler(
    private val listener: ItemClickListener,
    private val holder: MenuViewHolder
) : Function1<View, Unit> {
    override fun invoke(v: View) {
        val pos = holder.adapterPosition
        listener.onItemClick(pos)
    }
}
