/*
 * Base for form input widgets built from a server-supplied Inputs description. A subclass inflates
 * its layout and passes the root to setupView, which binds the shared views and shows the label
 * and required marker. After that, setValidateError can colour the error text and card outline.
 * Services come from Koin injection.
 */
package app.bank.widget

import android.content.Context
import android.view.View
import android.widget.LinearLayout
import android.widget.TextView
import androidx.core.content.ContextCompat
import app.core.DeviceManager
import app.core.ResourceHelper
import app.core.SessionManager
import app.util.ValidateLabel
import app.util.visibilityOf
import com.evneren.twentyseven9.R
import com.evneren.twentyseven9.server.response.Inputs
import com.google.android.material.card.MaterialCardView
import org.koin.core.component.KoinComponent
import org.koin.core.component.inject

abstract class BaseWidget(
    context: Context,
    val inputs: Inputs
) : LinearLayout(context), KoinComponent {

    /**
     * Resolved lazily by Koin on first access, not at construction.
     */
    val resourceManager: ResourceHelper by inject()
    val deviceManager: DeviceManager by inject()
    val sessionManager: SessionManager by inject()

    lateinit var rootLayout: LinearLayout
    lateinit var labelLayout: LinearLayout

    lateinit var customMaterialTextView: TextView
    lateinit var isMandatory: TextView
    /**
     * Nullable because setupView looks these up with findViewById, so a layout without them leaves
     * them null and setValidateError skips them.
     */
    var editTextCardView: MaterialCardView? = null
    var errorMaterialTextView: TextView? = null



    // Widget type identifier
    var widgetType: String = ""

    /**
     * Must run before setValidateError or any use of the lateinit fields, or those throw
     * UninitializedPropertyAccessException; requireViewById throws if a required id is missing
     * from view.
     */
    fun setupView( view: View) {
        rootLayout = view.requireViewById(R.id.rootLayout)
        labelLayout = view.requireViewById(R.id.labelLayout)
        customMaterialTextView = view.requireViewById(R.id.customMaterialTextView)
        editTextCardView = view.findViewById(R.id.editTextCardView)
        isMandatory = view.requireViewById(R.id.isMandatory)
        errorMaterialTextView = view.findViewById(R.id.errorMaterialTextView)

        // Setup the label visibility and text
        labelLayout.visibility = (!inputs.label.isNullOrEmpty()).visibilityOf()
        customMaterialTextView.text = inputs.label
        isMandatory.visibility = inputs.isRequired.visibilityOf()
    }

    /**
     *  Shows or hides the validation error; child classes may override it
     *
     */
    open fun setValidateError(validateLabel: ValidateLabel ) {
        // The visible state tints both the error text and the card stroke with labelColor, while
        // the hidden state resets the stroke to the hint colour.
        when (validateLabel.labelVisibility) {
            true -> {
                errorMaterialTextView?.visibility = VISIBLE
                errorMaterialTextView?.text = validateLabel.labelMessage
                errorMaterialTextView?.setTextColor(ContextCompat.getColor(context, validateLabel.labelColor ?: 0))
                editTextCardView?.strokeColor = ContextCompat.getColor(context, validateLabel.labelColor ?: 0)
            }
            false -> {
                errorMaterialTextView?.visibility = GONE
                editTextCardView?.strokeColor = ContextCompat.getColor(context, R.color.color_hint_text)
            }
        }
    }

    /** The widget's own check before it opens its picker; a plain widget has nothing to show. */
    open fun validate(): ValidateLabel = ValidateLabel()
}
