/*
 * Koin definition that builds a CryptoHelper from the SessionManager and AesDecryptor resolved in
 * the given scope. Both must be resolvable when it runs.
 */
package app.ui

import app.core.AesDecryptor
import app.core.CryptoHelper
import app.core.SessionManager
import org.koin.core.parameter.ParametersHolder
import org.koin.core.scope.Scope

object SessionRepositoryDefinition : Function2<Scope, ParametersHolder, CryptoHelper> {
    override fun invoke(scope: Scope, parameters: ParametersHolder): CryptoHelper {
        return CryptoHelper(scope.get<SessionManager>(), scope.get<AesDecryptor>())
    }
}
