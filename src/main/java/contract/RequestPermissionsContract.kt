/*
 * Requests runtime permissions through the Activity Result API and returns a map from each
 * permission to whether it was granted. createIntent packs the names under the AndroidX permission
 * action and extra. getSynchronousResult skips launching when nothing is asked or everything is
 * already granted. parseResult pairs the returned names with their grant codes.
 */
package contract

import android.app.Activity
import android.content.Context
import android.content.Intent
import android.content.pm.PackageManager
import androidx.activity.result.contract.ActivityResultContract
import androidx.core.content.ContextCompat

/**
 * An [ActivityResultContract] to request permissions.
 *
 * The result maps every requested permission to whether it was granted.
 */
class RequestPermissionsContract : ActivityResultContract<Array<String>, Map<String, Boolean>>() {

    override fun createIntent(context: Context, input: Array<String>): Intent =
        Intent("androidx.activity.result.contract.action.REQUEST_PERMISSIONS")
            .putExtra("androidx.activity.result.contract.extra.PERMISSIONS", input)

    override fun getSynchronousResult(
        context: Context,
        input: Array<String>
    ): SynchronousResult<Map<String, Boolean>>? {
        // An empty request answers at once with an empty map.
        if (input.isEmpty()) return SynchronousResult(emptyMap())
        return if (input.all { permission ->
                ContextCompat.checkSelfPermission(context, permission) == PackageManager.PERMISSION_GRANTED
            }
        ) {
            // Every requested permission maps to true; for duplicates, one key remains.
            SynchronousResult(input.associateBy({ it }, { true }))
        } else {
            // not every permission is granted yet, so the request has to be launched
            null
        }
    }

    override fun parseResult(resultCode: Int, intent: Intent?): Map<String, Boolean> {
        // A cancelled result or missing extras gives an empty map, not false entries.
        if (resultCode != Activity.RESULT_OK || intent == null) return emptyMap()
        val permissions = intent.getStringArrayExtra("androidx.activity.result.contract.extra.PERMISSIONS")
        val grantResults =
            intent.getIntArrayExtra("androidx.activity.result.contract.extra.PERMISSION_GRANT_RESULTS")
        if (grantResults == null || permissions == null) return emptyMap()
        // 0 is PERMISSION_GRANTED, and zip pairs names and results by position: [A, B] with [0,
        // -1] gives {A=true, B=false}.
        val result = grantResults.map { it == 0 }
        return permissions.toMutableList().zip(result).toMap()
    }
}
