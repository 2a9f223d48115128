/*
 * Adapts one Kotlin function to both the RxJava Consumer and Function interfaces.
 */
package app.ui

import io.reactivex.rxjava3.functions.Consumer
import io.reactivex.rxjava3.functions.Function
import kotlin.jvm.functions.Function1

/**
 * Forwards both consumer and mapper calls to [action];
 * [kind] identifies the call site.
 */
internal class ValueCallback2(val kind: Int, val action: Function1<Any?, Any?>) : Consumer<Any>, Function<Any, Any> {

    /**
     * Every kind value, 2 included, ends in the same action call, so kind does not change what
     * accept does.
     */
    override fun accept(value: Any) {
        when (kind) {
            0 -> action.invoke(value)
            1 -> action.invoke(value)
            2 -> {
                BaseFragment.DEFAULT_FLAG
                action.invoke(value)
            }
            else -> action.invoke(value)
        }
    }

    /**
     * Every kind casts the action's result to Boolean, so an action returning anything else throws
     * ClassCastException.
     */
    override fun apply(upstream: Any): Any = when (kind) {
        4, 5, 6, 7, 8, 9, 10, 11, 12 -> action.invoke(upstream) as Boolean
        else -> action.invoke(upstream) as Boolean
    }
}
