package app.ui

import android.app.Application
import app.auth.PhoneSignUpViewModel
import app.core.AppsFlyerEventLogger
import app.core.BiometricAuthHelper
import app.core.CryptoHelper
import app.core.SessionManager
import app.repository.AuthRepository
import app.runtime.LambdaBase
import app.runtime.ReflectionFactory
import org.koin.core.parameter.ParametersHolder
import org.koin.core.scope.Scope

/** Koin view model definition that builds a [PhoneSignUpViewModel] from the scope's dependencies. */
class MainViewModelFactory2 : LambdaBase(2), Function2<Scope, ParametersHolder, Any> {

    override fun invoke(scope: Scope, parameters: ParametersHolder): Any {
        // Arguments must follow the constructor order: application, session, auth repository,
        // crypto, biometric, logger. Each lookup passes no qualifier or parameters, so it takes
        // the default binding and throws if none is registered.
        return PhoneSignUpViewModel(scope.get<Application>(ReflectionFactory.kotlinClass(Application::class.java), null, null), scope.get<SessionManager>(ReflectionFactory.kotlinClass(SessionManager::class.java), null, null), scope.get<AuthRepository>(ReflectionFactory.kotlinClass(AuthRepository::class.java), null, null), scope.get<CryptoHelper>(ReflectionFactory.kotlinClass(CryptoHelper::class.java), null, null), scope.get<BiometricAuthHelper>(ReflectionFactory.kotlinClass(BiometricAuthHelper::class.java), null, null), scope.get<AppsFlyerEventLogger>(ReflectionFactory.kotlinClass(AppsFlyerEventLogger::class.java), null, null))
    }

    /**
     * Holds no state, so one shared instance serves every call.
     */
    companion object {
        @JvmField
        val INSTANCE = MainViewModelFactory2()
    }
}
