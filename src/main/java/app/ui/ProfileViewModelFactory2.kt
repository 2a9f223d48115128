package app.ui

import android.app.Application
import app.core.EventSubscribeManager
import app.core.SessionManager
import app.repository.AccountRepository2
import app.dispatch2.ProfileViewModel
import app.runtime.LambdaBase
import app.runtime.ReflectionFactory
import org.koin.core.parameter.ParametersHolder
import org.koin.core.scope.Scope

/** Koin view model definition that builds a [ProfileViewModel] from the scope's dependencies. */
class ProfileViewModelFactory2 : LambdaBase(2), Function2<Scope, ParametersHolder, Any> {

    override fun invoke(scope: Scope, parameters: ParametersHolder): Any {
        val application = scope.get<Application>(ReflectionFactory.kotlinClass(Application::class.java), null, null)
        val accountRepository2 = scope.get<AccountRepository2>(ReflectionFactory.kotlinClass(AccountRepository2::class.java), null, null)
        val sessionManager = scope.get<SessionManager>(ReflectionFactory.kotlinClass(SessionManager::class.java), null, null)
        // Constructor order is application, EventSubscribeManager, session manager, account
        // repository. EventSubscribeManager is resolved here, after the other three, yet passed
        // second.
        return ProfileViewModel(application, scope.get<EventSubscribeManager>(ReflectionFactory.kotlinClass(EventSubscribeManager::class.java), null, null), sessionManager, accountRepository2)
    }

    /**
     * A single shared instance; invoke reads no fields, so every caller can reuse it.
     */
    companion object {
        @JvmField
        val INSTANCE = ProfileViewModelFactory2()
    }
}
