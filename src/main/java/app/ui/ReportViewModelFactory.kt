/*
 * Koin definition that builds a SideMenuViewModel. It resolves the application,
 * AccountRepository2, session manager, event logger and EventSubscribeManager from the scope, in
 * constructor order. Each lookup uses no qualifier or parameters, and the ParametersHolder is
 * ignored. Koin throws at resolution if any of these has no definition.
 */
package app.ui

import android.app.Application

import app.core.AppsFlyerEventLogger
import app.core.EventSubscribeManager
import app.core.SessionManager
import app.repository.AccountRepository2
import app.home2.SideMenuViewModel
import kotlin.jvm.functions.Function2

import org.koin.core.parameter.ParametersHolder
import org.koin.core.scope.Scope

object ReportViewModelFactory : Function2<Scope, ParametersHolder, SideMenuViewModel> {
    override fun invoke(p1: Scope, p2: ParametersHolder): SideMenuViewModel {
        return SideMenuViewModel(
            p1.get(Application::class, null, null),
            p1.get(AccountRepository2::class, null, null),
            p1.get(SessionManager::class, null, null),
            p1.get(AppsFlyerEventLogger::class, null, null),
            p1.get(EventSubscribeManager::class, null, null)
        )
    }
}
