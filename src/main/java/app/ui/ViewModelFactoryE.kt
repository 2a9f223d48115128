/*
 * Koin definition that builds DepositViewModel from eight dependencies resolved by type, including
 * WalletRepository, AccountRepository and the AppsFlyerEventLogger type that
 * ContextServiceDefinition builds; if any of them is not declared, creation fails.
 */
package app.ui

import android.app.Application
import app.core.AppsFlyerEventLogger
import app.core.CryptoHelper
import app.core.EventSubscribeManager
import app.core.SessionManager
import app.payment.DepositViewModel
import app.preference.AppFlyerPreference
import app.repository.AccountRepository
import app.repository.WalletRepository
import org.koin.core.parameter.ParametersHolder
import org.koin.core.scope.Scope

val ViewModelFactoryE: Scope.(ParametersHolder) -> DepositViewModel = {
    DepositViewModel(
        get<Application>(),
        get<SessionManager>(),
        get<WalletRepository>(),
        get<AccountRepository>(),
        get<CryptoHelper>(),
        get<AppsFlyerEventLogger>(),
        get<AppFlyerPreference>(),
        get<EventSubscribeManager>(),
    )
}
