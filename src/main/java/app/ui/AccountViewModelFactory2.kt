package app.ui

import app.dispatch2.HomeViewModel
import kotlin.jvm.functions.Function2
import org.koin.core.parameter.ParametersHolder
import org.koin.core.scope.Scope

/**
 * Provides an instance of [HomeViewModel] with injected dependencies from Koin.
 * This factory is resolved by Koin and provides the ViewModel with all necessary dependencies.
 */
object AccountViewModelFactory2 : Function2<Scope, ParametersHolder, Any> {
    override fun invoke(scope: Scope, holder: ParametersHolder): Any {
        // Types are inferred from HomeViewModel's constructor, not from the trailing notes; the
        // notes go stale if the parameter order changes.
        return HomeViewModel(
            scope.get(),      // Application
            scope.get(),      // SessionManager
            scope.get(),      // ContentRepository
            scope.get(),      // ProductRepository
            scope.get(),      // OneSignalManager
            scope.get(),      // EventSubscribeManager
            scope.get(),      // FavouriteGameManager
            scope.get()       // AuthRepository
        )
    }
}
