/*
 * Success callback that publishes each received JsonGetKey reply on the owner's keySubject stream.
 */
package app.auth

import com.evneren.twentyseven9.server.response.JsonGetKey
import app.util.emit

class GetKeySuccessHandler(val owner: StartupViewModel) : Function1<JsonGetKey, Unit> {
    override fun invoke(value: JsonGetKey) {
        owner.keySubject.emit(value)
    }
}
