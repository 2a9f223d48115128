package app.ui.helpers

import app.binding.AvatarRowBinding
import app.callback.GameListViewModel
import com.evneren.twentyseven9.module.game.ui.activity.GameVendorActivity
import com.evneren.twentyseven9.server.response.GameProvider
import com.evneren.twentyseven9.server.response.GameType
import gamemodel.GameProviderModel
import io.reactivex.rxjava3.functions.Consumer

/**
 * GameVendorActivity's wiring; [kind] selects the target and item types.
 * 15: the activity, the provider list. 18: the view model, the tapped provider's position.
 * 21: the activity's binding, the banner address. 23: the view model, the game type it was opened with.
 */
class VendorStateObserver(private val kind: Int, private val target: Any) : Consumer<Any> {
    override fun accept(item: Any) {
        when (kind) {
            15 -> {
                val activity = target as GameVendorActivity
                @Suppress("UNCHECKED_CAST")
                activity.vendorAdapter.value?.setData(item as ArrayList<GameProvider>)
            }
            18 -> {
                val vm = target as GameListViewModel
                val type = vm.gameType.value
                val provider = vm.providers.value?.get(item as Int)
                // As on Home's grid (callback/ActionConsumer 2): direct-login or auth-required providers,
                // and any of the live-dealer type or the abs_wallet wallet, need a logged-in user first.
                val needToLogin = provider?.directLogin == true || provider?.requiredAuth == true ||
                    type?.type == "live-dealer" || provider?.wallet == "abs_wallet"
                if (needToLogin && vm.isLoggedIn.value != true) {
                    vm.startNewGame.onNext(Unit)
                } else {
                    vm.selectedProvider.onNext(
                        GameProviderModel(item as Int, type?.typeName, type?.type, vm.providers.value ?: arrayListOf())
                    )
                }
            }
            21 -> (target as AvatarRowBinding).avatar.setImageURI(item as String?)
            23 -> (target as GameListViewModel).gameType.onNext(item as GameType)
        }
    }
}
