/*
 * Routes results for GameListViewModel2 through one RxJava Consumer, with t choosing the path.
 * With t of 0 the value must be an ActionRequest. When its action's ordinal is 0, a ListState from
 * the intent's "OBJECT" extra goes into owner.listState and the games are filtered again. Any
 * other t only re-filters.
 */
package app.callback

import app.util.accept
import android.content.Intent
import android.os.Build
import app.core.ActionRequest
import app.model.ListState
import io.reactivex.rxjava3.functions.Consumer

class ActivityResultConsumer(private val owner: GameListViewModel2, private val t: Int) : Consumer<Any> {

    override fun accept(o: Any) {
        when (t) {
            0 -> {
                // A value that is not an ActionRequest throws ClassCastException here.
                val request = o as ActionRequest
                val action = request.action
                when (action.ordinal) {
                    0 -> {
                        val intent: Intent? = request.intent
                        if (intent != null) {
                            // API 33 and later use the typed getSerializableExtra overload, and
                            // older releases use the untyped one with a safe cast, so a missing or
                            // foreign extra is skipped instead of throwing.
                            if (Build.VERSION.SDK_INT >= 33) {
                            val state =
                                intent.getSerializableExtra(
                                    "OBJECT",
                                    ListState::class.java
                                )
                            if (state !is ListState) {
                                null
                            } else {
                                owner.listState.accept(state)
                            }
                        } else {
                            val serializableExtra = intent.getSerializableExtra("OBJECT")

                            (serializableExtra as? ListState)?.let { owner.listState.accept(it) }

                        }

                        }

                        // This runs after the state update so the filter sees the restored
                        // ListState, and it also runs when the intent is null.
                        owner.filterGames()

                    }
                }
            }

            else -> {
                owner.filterGames()
            }
        }
    }
}
