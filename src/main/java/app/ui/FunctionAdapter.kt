package app.ui

import bi.b_2
import bi.c_2

// Adapts a Kotlin function to both callback interfaces.
class FunctionAdapter<T:Any, R:Any>(private val function: (T) -> R) : b_2<T>, c_2<T,R>
{
    /**
     * The function's result is discarded here; only apply returns it.
     */
    override fun a(t: T & Any) {
        function(t)
    }

    override fun apply(t: T & Any): R & Any {
        return function(t)
    }

}
