/*
 * Both invoke overloads ignore any input and return true. ALWAYS_TRUE is a shared instance.
 */
package app.rx

class AlwaysTrue : Any(), Function1<Any, Any>, Function0<Any> {
    override fun invoke(ignored: Any): Any = true
    override fun invoke(): Any = true

    companion object {
        @JvmField
        val ALWAYS_TRUE = AlwaysTrue()
    }
}
