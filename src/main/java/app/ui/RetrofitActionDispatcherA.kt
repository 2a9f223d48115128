package app.ui

import io.reactivex.rxjava3.functions.Consumer
import io.reactivex.rxjava3.functions.Function

/**
 * Wraps a callback as either a consumer or a boolean mapper; [kind] selects the variant.
 */
class RetrofitActionDispatcherA(
  val kind: Int,
  val callback: (Any?) -> Any
) : Consumer<Any>, Function<Any, Boolean> {

    override fun accept(event: Any) {
        when (kind) {
            0 -> {
                callback(event)
            }
            1, 2 -> callback(event)
            else -> callback(event)
        }
    }

    override fun apply(state: Any): Boolean {
        return when (kind) {
            // The callback must return a Boolean. Any other result throws ClassCastException.
            3, 4, 5, 6, 7, 8, 9, 10, 11 -> callback(state) as Boolean
            else -> callback(state) as Boolean
        }
    }
}
