/*
 * Writes into GameProviderViewModel: a model goes to providerState and its provider's icon, when
 * present, to iconState, while text is converted to a String for usernameState. An input of the
 * wrong type makes the cast throw.
 */
package app.callback

import app.util.accept
import io.reactivex.rxjava3.functions.Consumer
import gamemodel.GameModel

// id 0 receives the selected provider, any other id the typed username
internal class ProviderIconConsumer(val owner: GameProviderViewModel, val id: Int) :
    Consumer<Any> {
    override fun accept(t: Any) {
        when (id) {
            0 -> {
                val model = t as GameModel
                owner.providerState.accept(model)
                model?.provider?.icon?.let { icon ->
                    owner.iconState.accept(icon)
                }
            }

            else -> {
                val username = t as CharSequence
                owner.usernameState.accept(username.toString())
            }
        }
    }
}
