package app.ui

import app.payment.TransferViewModel as TransferViewModel2
import kotlin.jvm.functions.Function2
import org.koin.core.parameter.ParametersHolder
import org.koin.core.scope.Scope

/** Provides an instance of [TransferViewModel2] with injected dependencies from Koin. */
object ProfileViewModelFactory : Function2<Scope, ParametersHolder, Any> {
    /**
     * The single argument is resolved by the parameter's type; holder is ignored.
     */
    override fun invoke(scope: Scope, holder: ParametersHolder): Any = TransferViewModel2(scope.get())
}
