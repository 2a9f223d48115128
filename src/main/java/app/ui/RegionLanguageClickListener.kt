/*
 * Click handler, usable wherever a (View) -> Unit is expected, that opens RegionLanguageActivity
 * from the given BaseActivity through an explicit intent.
 */
package app.ui

import android.content.Intent
import android.view.View
import com.evneren.twentyseven9.module.authenticate.ui.activity.RegionLanguageActivity

class RegionLanguageClickListener(private val activity: BaseActivity) : Function1<View, Unit> {

    override fun invoke(it: View) {
        val intent = Intent(activity.requireContext(), RegionLanguageActivity::class.java)
        activity.startActivity(intent)
    }
}
