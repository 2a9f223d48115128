/*
 * Consumer whose id picks its job for a GameProviderViewModel: id 0 reloads the product list, and
 * any other id gathers the API username, typed username and current product into
 * ChangePasswordArgs and emits them on accountInfoEvent.
 */
package app.callback

import app.util.value
import app.util.accept
import app.model.ChangePasswordArgs
import io.reactivex.rxjava3.functions.Consumer

internal class AccountInfoConsumer(val owner: GameProviderViewModel, val id: Int) : Consumer<Any> {
    override fun accept(t: Any) {
        when (id) {
            0 -> {
                t as Unit
                owner.loadProducts()
            }

            else -> {
                t as Unit
                val args = ChangePasswordArgs().apply {
                    this.apiUsername = owner.apiAccountState.value()?.apiUsername
                    this.username = owner.usernameState.value()
                    this.product = owner.productListState.value?.info?.product
                }
                owner.accountInfoEvent.accept(args)
            }
        }
    }


}
