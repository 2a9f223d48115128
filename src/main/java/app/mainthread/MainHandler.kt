/*
 * Builds asynchronous Handlers for a Looper and wraps one for the main looper as a coroutine
 * dispatcher. On API 28+ it calls createAsync by reflection; on older versions it uses the
 * three-argument constructor with async set to true, if that constructor exists.
 */
package app.mainthread

import android.os.Build
import android.os.Handler
import android.os.Looper
import android.view.Choreographer
import java.lang.reflect.Constructor
import kotlinx.coroutines.android.HandlerDispatcher
import kotlinx.coroutines.android.asCoroutineDispatcher

object MainHandler {
    @Volatile
    private var choreographer: Choreographer? = null

    /**
     * runCatching turns any reflection failure into a null dispatcher, so object initialization
     * does not throw.
     */
    private val main: HandlerDispatcher? = runCatching { createHandler(Looper.getMainLooper()).asCoroutineDispatcher() }
        .getOrNull()

    /** Creates an asynchronous [Handler]: via createAsync on API 28+, else via the hidden async constructor if present. */
    fun createHandler(looper: Looper): Handler {
        return if (Build.VERSION.SDK_INT >= 28) {
            val method = Handler::class.java.getDeclaredMethod(
                "createAsync",
                Looper::class.java,
            )
            method.invoke(null, looper) as Handler
        } else {
            val ctor: Constructor<Handler> = try {
                Handler::class.java.getDeclaredConstructor(
                    Looper::class.java,
                    Handler.Callback::class.java,
                    Boolean::class.javaPrimitiveType,
                )
            } catch (e: NoSuchMethodException) {
                // This returns from createHandler itself and gives an ordinary non-async Handler.
                return Handler(looper)
            }
            // The arguments are the looper, no callback, and true for the async flag.
            ctor.newInstance(looper, null, true)
        }
    }
}
