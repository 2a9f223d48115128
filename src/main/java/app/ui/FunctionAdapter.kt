package app.ui

import io.reactivex.rxjava3.functions.Consumer
import io.reactivex.rxjava3.functions.Function

// Adapts a Kotlin function to both callback interfaces.
class FunctionAdapter<T:Any, R:Any>(val kind: Int, private val function: (T) -> R) : Consumer<T>, Function<T,R>
{
    /**
     * The function's result is discarded here; only apply returns it.
     */
    override fun accept(t: T) {
        function(t)
    }

    override fun apply(t: T): R {
        return function(t)
    }

}
