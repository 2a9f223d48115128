/*
 * Koin-style definition that returns a new FavouriteGameManager on each call.
 */
package app.ui

import app.core.FavouriteGameManager
import org.koin.core.parameter.ParametersHolder
import org.koin.core.scope.Scope

object LocalCacheFactory : Function2<Any?, Any?, Any> {

    /**
     * The casts throw if p1 is not a Scope or p2 is not a ParametersHolder.
     */
    override fun invoke(p1: Any?, p2: Any?): Any {
        val _scope: Scope = p1 as Scope
        val _params: ParametersHolder = p2 as ParametersHolder
        return FavouriteGameManager()
    }
}
