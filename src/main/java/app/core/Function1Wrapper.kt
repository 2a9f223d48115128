/*
 * Adapts one Kotlin function to both RxJava Consumer, which drops its result, and Function, which
 * casts the result to Boolean.
 */
package app.core

import io.reactivex.rxjava3.functions.Consumer
import io.reactivex.rxjava3.functions.Function

class Function1Wrapper(private val kind: Int, private val callback: Function1<Any?, Any>) :
    Consumer<Any>, Function<Any, Boolean> {
    override fun apply(t: Any): Boolean {
        return callback.invoke(t) as Boolean
    }

    override fun accept(t: Any) {
        callback.invoke(t)
    }
}
