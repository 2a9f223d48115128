/*
 * Consumer for GameProviderViewModel chosen by id: id 0 reloads products, and any other id sends
 * the stored download URL, if one exists, on usernameEvent, which launchGameEvent exposes.
 */
package app.callback

import app.util.value
import app.util.accept
import io.reactivex.rxjava3.functions.Consumer

internal class DownloadUrlConsumer(val owner: GameProviderViewModel, val id: Int) : Consumer<Any> {
    override fun accept(t: Any) {
        when (id) {
            0 -> {
                t as Unit
                owner.loadProducts()
            }
            else ->{
                t as Unit
                owner.downloadUrlState.value()?.let { url ->
                    owner.usernameEvent.accept(url)
                }
            }
        }
    }


}
