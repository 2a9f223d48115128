/*
 * Koin definition that builds a ResetPasswordViewModel by resolving the application, auth
 * repository, session manager and crypto helper from the given scope, in constructor order and
 * with no qualifier or parameters. The ParametersHolder argument is not read.
 */
package app.ui

import android.app.Application

import app.auth.ResetPasswordViewModel
import app.core.CryptoHelper
import app.core.SessionManager
import app.repository.AuthRepository
import kotlin.jvm.functions.Function2

import org.koin.core.parameter.ParametersHolder
import org.koin.core.scope.Scope

object AccountViewModelFactory : Function2<Scope, ParametersHolder, ResetPasswordViewModel> {
    override fun invoke(p1: Scope, p2: ParametersHolder): ResetPasswordViewModel {
        return ResetPasswordViewModel(
            p1.get(Application::class,null,null),
            p1.get(AuthRepository::class, null, null),
            p1.get(SessionManager::class, null, null),
            p1.get(CryptoHelper::class, null, null),
        )
    }
}
