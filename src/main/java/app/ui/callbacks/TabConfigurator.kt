/*
 * Builds a custom view for each sign-up tab from the item layout, with the label and icon taken
 * from the two lists at the tab's position. Both lists need an entry at every position. If either
 * child view is missing, it throws with that view's resource name.
 */
package app.ui.callbacks

import android.widget.ImageView
import android.widget.LinearLayout
import app.binding.SignUpBinding
import androidx.viewbinding.ViewBindings
import com.evneren.twentyseven9.R
import com.evneren.twentyseven9.module.authenticate.ui.activity.SignUpActivity
import com.google.android.material.tabs.TabLayout
import com.google.android.material.tabs.TabLayoutMediator
import com.google.android.material.textview.MaterialTextView

class TabConfigurator(
    val activity: SignUpActivity,
    val binding: SignUpBinding,
    val labelList: ArrayList<Any>,
    val iconList: ArrayList<Any>,
) : TabLayoutMediator.TabConfigurationStrategy {

    override fun onConfigureTab(tab: TabLayout.Tab, position: Int) {
        // The container only supplies layout params; the view stays unattached until it becomes
        // the tab's custom view.
        val view = activity.layoutInflater
            .inflate(R.layout.item_sign_up, binding.container, false)
        val tabView = view as LinearLayout
        // Id of the child view that is looked up next, reported if it is missing
        var missingId = R.id.iconImageView
        val iconImageView = ViewBindings.findChildViewById<ImageView>(view, R.id.iconImageView)
        if (iconImageView != null) {
            // With the icon found, a failure from here on names the label.
            missingId = R.id.labelTextView
            val labelTextView = ViewBindings.findChildViewById<MaterialTextView>(view, R.id.labelTextView)
            if (labelTextView != null) {
                labelTextView.text = labelList[position] as CharSequence?
                iconImageView.setImageResource((iconList[position] as Number).toInt())
                tab.customView = tabView
                return
            }
        }
        // Reached only when one of the two child lookups returned null.
        val resourceName = view.resources.getResourceName(missingId)
        throw NullPointerException("Missing required view with ID: $resourceName")
    }
}
