package callback

import android.content.Intent
import com.evneren.twentyseven9.server.response.GameType

/** Typed reads of the extras a screen is opened with (API 33 and above). */
object IntentExtras {
    fun getGameType(intent: Intent): GameType? = intent.getSerializableExtra("OBJECT", GameType::class.java)
}
