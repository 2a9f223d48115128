package app.ui

import app.payment.FormViewModel
import kotlin.jvm.functions.Function2
import org.koin.core.parameter.ParametersHolder
import org.koin.core.scope.Scope

/** Provides an instance of [FormViewModel] with its dependency resolved from the Koin [Scope]. */
object WalletViewModelFactory : Function2<Scope, ParametersHolder, Any> {
    /**
     * The single argument is resolved by the parameter's type; holder is ignored.
     */
    override fun invoke(scope: Scope, holder: ParametersHolder): Any = FormViewModel(scope.get())
}
