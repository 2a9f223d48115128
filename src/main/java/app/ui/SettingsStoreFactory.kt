/*
 * Koin definition that constructs an EventSubscribeManager with no dependencies. It creates a new
 * instance on every invocation and ignores both arguments.
 */
package app.ui

import org.koin.core.parameter.ParametersHolder
import org.koin.core.scope.Scope

import app.core.EventSubscribeManager
import kotlin.jvm.functions.Function2

object SettingsStoreFactory : Function2<Scope, ParametersHolder, EventSubscribeManager> {
    override fun invoke(p1: Scope, p2: ParametersHolder): EventSubscribeManager {
        return EventSubscribeManager()
    }
}
