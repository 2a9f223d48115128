/*
 * Koin definition that creates a new AesDecryptor with no dependencies. How often it runs depends
 * on how the definition is registered.
 */
package app.ui

import app.core.AesDecryptor
import org.koin.core.parameter.ParametersHolder
import org.koin.core.scope.Scope

object DefaultSettingsDefinition : Function2<Scope, ParametersHolder, AesDecryptor>{
    override fun invoke(p1: Scope, p2: ParametersHolder): AesDecryptor {
        return AesDecryptor()
    }
}
