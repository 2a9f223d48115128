/*
 * Consumer for GameProviderViewModel chosen by id: id 0 reloads products, and any other id copies
 * the typed username into pageTitleState, using an empty string when none is stored.
 */
package app.callback

import app.util.value
import app.util.accept
import io.reactivex.rxjava3.functions.Consumer

internal class ResetConsumer(val owner: GameProviderViewModel, val id: Int) : Consumer<Any> {
    override fun accept(t: Any) {
        when (id) {
            0 -> {
                t as Unit
                owner.loadProducts()
            }

            else -> {
                t as Unit
                val title = owner.usernameState.value() ?: ""
                owner.pageTitleState.accept(title)
            }

        }
    }
}
