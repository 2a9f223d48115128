package app.auth

import app.base.LambdaBase
import com.evneren.twentyseven9.server.response.JsonGetKey

/**
 * Forwards the key response to keySubject for its subscribers.
 */
class GetKeySuccessHandler(val owner: StartupViewModel) : LambdaBase(1), Function1<JsonGetKey, Unit> {
    override fun invoke(value: JsonGetKey) {
        owner.keySubject.emit(value)
    }
}
