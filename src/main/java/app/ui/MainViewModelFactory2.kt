/*
 * Builds a new PhoneSignUpViewModel on each invocation by resolving six dependencies from the
 * given Koin scope and passing them straight to its constructor; the parameters holder is never
 * read.
 */
package app.ui

import android.app.Application
import app.auth.PhoneSignUpViewModel
import app.core.AppsFlyerEventLogger
import app.core.BiometricAuthHelper
import app.core.CryptoHelper
import app.core.SessionManager
import app.repository.AuthRepository
import org.koin.core.parameter.ParametersHolder
import org.koin.core.scope.Scope

/** Koin view model definition that builds a [PhoneSignUpViewModel] from the scope's dependencies. */
class MainViewModelFactory2 : Function2<Scope, ParametersHolder, Any> {

    override fun invoke(scope: Scope, parameters: ParametersHolder): Any {
        // Each lookup passes no qualifier and no parameters, so it gets the type's unqualified
        // definition; the argument order must match the constructor's.
        return PhoneSignUpViewModel(scope.get<Application>(Application::class, null, null), scope.get<SessionManager>(SessionManager::class, null, null), scope.get<AuthRepository>(AuthRepository::class, null, null), scope.get<CryptoHelper>(CryptoHelper::class, null, null), scope.get<BiometricAuthHelper>(BiometricAuthHelper::class, null, null), scope.get<AppsFlyerEventLogger>(AppsFlyerEventLogger::class, null, null))
    }

    companion object {
        @JvmField
        val INSTANCE = MainViewModelFactory2()
    }
}
