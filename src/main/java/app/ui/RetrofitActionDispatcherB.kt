package app.ui

import io.reactivex.rxjava3.functions.Consumer
import io.reactivex.rxjava3.functions.Function

/**
 * Wraps a callback as either a consumer or a boolean mapper; [kind] selects the variant.
 */
class RetrofitActionDispatcherB(
  val kind: Int,
  val callback: (Any?) -> Any
) : Consumer<Any>, Function<Any, Boolean> {

    override fun accept(event: Any) {
        when (kind) {
            0 -> {
                callback(event)
            }
            1 -> {
                callback(event)
            }
            2, 3, 4, 9 -> callback(event)
            else -> callback(event)
        }
    }

    override fun apply(state: Any): Boolean {
        return when (kind) {
            // Every kind casts the result, so a callback returning anything but a Boolean throws
            // ClassCastException.
            5, 6, 7, 8, 10, 11, 12 -> callback(state) as Boolean
            else -> callback(state) as Boolean
        }
    }
}
