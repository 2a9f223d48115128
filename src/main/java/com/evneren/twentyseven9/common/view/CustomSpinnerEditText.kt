/*
 * Builds a labelled input field inside a card from an inflated layout, configures it once from the
 * CustomEditText styleable attributes, then lets callers change it through setters and listen to
 * it through Rx streams. The constructor inflates the layout, wraps its child views in a
 * FormDetailBinding, applies each attribute that was set, and recycles the typed array. Every
 * public method afterwards works on that same binding.
 */
package com.evneren.twentyseven9.common.view

import android.content.Context
import android.content.res.ColorStateList
import android.graphics.Typeface
import android.text.InputFilter
import android.text.method.HideReturnsTransformationMethod
import android.text.method.PasswordTransformationMethod
import android.util.AttributeSet
import android.util.TypedValue.COMPLEX_UNIT_PX
import android.view.LayoutInflater
import android.view.View
import android.widget.ImageView
import android.widget.LinearLayout
import androidx.core.content.ContextCompat
import com.evneren.twentyseven9.R
import app.binding.FormDetailBinding
import app.util.StringUtils
import app.util.ValidateLabel
import app.util.rxClick
import app.util.visibilityOf
import com.jakewharton.rxbinding4.widget.textChanges
import widget.InputTypeMapper

class CustomSpinnerEditText(context: Context, attrs: AttributeSet?) : LinearLayout(context, attrs) {

    var binding: FormDetailBinding

    init {
        val inflater = LayoutInflater.from(context)
        // Inflated with attachToRoot false and then added by hand, so the layout root becomes this
        // view's only child. That root must be a LinearLayout, because the binding below casts it
        // to one.
        val view = inflater.inflate(R.layout.custom_spinner_edit_text, this, false)
        addView(view)

        // Each lookup goes through findRequiredView, so if the layout lacks any of these IDs,
        // construction fails with a NullPointerException naming that resource instead of leaving a
        // null field.
        binding = FormDetailBinding(
            view as LinearLayout,
            findRequiredView(view, R.id.countryImageView),
            findRequiredView(view, R.id.customEditTextView),
            findRequiredView(view, R.id.customMaterialTextView),
            findRequiredView(view, R.id.editTextCardView),
            findRequiredView(view, R.id.endIcon),
            findRequiredView(view, R.id.errorMaterialTextView),
            findRequiredView(view, R.id.extraButton),
            findRequiredView(view, R.id.fingerprintLayout),
            findRequiredView(view, R.id.isMandatory),
            findRequiredView(view, R.id.labelLayout),
            findRequiredView(view, R.id.mobilePrefixCardView),
            findRequiredView(view, R.id.mobilePrefixTextView),
            findRequiredView(view, R.id.prefixTextView)
        )
        // startIcon must exist in the layout but is not kept in the binding
        findRequiredView<ImageView>(view, R.id.startIcon)

        // Attributes are read by their index in the styleable. Each block below runs only when
        // hasValue reports that the attribute was set, so unset attributes leave the layout
        // defaults in place and the getter fallbacks are not reached.
        val typedArray = context.theme.obtainStyledAttributes(attrs, R.styleable.CustomEditText, 0, 0)

        if (typedArray.hasValue(2)) {
            binding.titleText.text = typedArray.getString(2)?.let { StringUtils.format(it) }
        }

        // Uses the same hasValue check as the title text above, so visibilityOf shows infoLayout
        // only when that attribute was given.
        binding.infoLayout.visibility = typedArray.hasValue(2).visibilityOf()

        if (typedArray.hasValue(3)) {
            binding.input.setHint(typedArray.getString(3))
        }

        if (typedArray.hasValue(6)) {
            binding.input.inputType = typedArray.getInt(6, DEFAULT_INDEX)
        }

        if (typedArray.hasValue(1)) {
            binding.titleText.setTypeface(binding.titleText.typeface, typedArray.getInt(1, Typeface.NORMAL))
        }

        if (typedArray.hasValue(0)) {
            // getDimension returns pixels already converted from the declared unit, which is why
            // the size is applied with COMPLEX_UNIT_PX.
            binding.titleText.setTextSize(COMPLEX_UNIT_PX, typedArray.getDimension(0, 14F))
        }

        if (typedArray.hasValue(15)) {
            binding.titleText.setTextColor(typedArray.getColor(15, ContextCompat.getColor(context, R.color.color_white))
            )
        }

        if (typedArray.hasValue(17)) {
            binding.input.setCompoundDrawablesWithIntrinsicBounds(typedArray.getDrawable(17), null, null, null)
        }

        if (typedArray.hasValue(11)) {
            binding.input.setCompoundDrawablesWithIntrinsicBounds(null, null, typedArray.getDrawable(11), null)
        }

        // Setting lines, minLines and maxLines to the same value fixes the height. For example, 3
        // keeps the field exactly three lines tall whatever it holds.
        if (typedArray.hasValue(4)) {
            val lineNumber = typedArray.getInt(4, 1)
            binding.input.setLines(lineNumber)
            binding.input.minLines = lineNumber
            binding.input.maxLines = lineNumber
        }

        if (typedArray.hasValue(9)) {
            binding.input.setTextColor(typedArray.getColor(9, ContextCompat.getColor(context, R.color.color_primary_text))
            )
        }

        if (typedArray.hasValue(8)) {
            binding.card.setBackgroundColor(typedArray.getColor(8, ContextCompat.getColor(context, R.color.color_white))
            )
        }

        if (typedArray.hasValue(16)) {
            // When the flag is true, the input starts masked and the end icon toggles masking.
            // When it is false, HideReturnsTransformationMethod is applied and there is no click
            // listener.
            binding.endIcon.visibility = typedArray.getBoolean(16, false).visibilityOf()
            if (typedArray.getBoolean(16, false)) {
                binding.endIcon.setImageResource(R.drawable.ic_password_visibility_off)
                binding.input.transformationMethod = PasswordTransformationMethod.getInstance()

                binding.endIcon.setOnClickListener {
                    // The let block returns Unit, so the elvis branch runs only when no
                    // transformation is set. Each click therefore flips between masked and plain
                    // text.
                    binding.input.transformationMethod?.let {
                        binding.input.transformationMethod = null
                    } ?: kotlin.run {
                        binding.input.transformationMethod = PasswordTransformationMethod.getInstance()
                    }
                }
            } else {
                binding.input.transformationMethod = HideReturnsTransformationMethod.getInstance()
            }
        }

        if (typedArray.hasValue(7)) {
            val radius = typedArray.getInt(7, 0)
            binding.card.radius = radius.toFloat()
        }

        if (typedArray.hasValue(19)) {
            // Every check below maps the same index through InputTypeMapper.getMode. Whatever the
            // mode, the card ends up transparent with the hint-coloured stroke.
            val inputModeIndex = typedArray.getInt(19, -1)
            // Modes 1 and 4 are editable, mode 2 shows a dropdown arrow, mode 4 also shows the mobile prefix card
            binding.input.isFocusable = (InputTypeMapper.getMode(inputModeIndex) == 1) || (InputTypeMapper.getMode(inputModeIndex) == 4)
            binding.input.isLongClickable = (InputTypeMapper.getMode(inputModeIndex) == 1) || (InputTypeMapper.getMode(inputModeIndex) == 4)
            if (InputTypeMapper.getMode(inputModeIndex) == 2) {
                binding.input.setCompoundDrawablesWithIntrinsicBounds(
                    null,
                    null,
                    ContextCompat.getDrawable(context, R.drawable.ic_arrow_down),
                    null
                )
            }
            binding.infoCard.visibility = (InputTypeMapper.getMode(inputModeIndex) == 4).visibilityOf()
            binding.card.setCardBackgroundColor(ContextCompat.getColor(context, R.color.color_transparent))
            binding.card.setStrokeColor(ContextCompat.getColor(context, R.color.color_hint_text))
        }

        if (typedArray.hasValue(10)) {
            // Runs after the mode block, so a disabled field's divider fill and stroke replace the
            // transparent card set there.
            setViewEnable(typedArray.getBoolean(10, true))
        }

        if (typedArray.hasValue(14)) {
            binding.infoText.visibility = typedArray.getBoolean(14, false).visibilityOf()
        }

        if (typedArray.hasValue(5)) {
            // Replaces all existing filters with one length limit. For example, 10 lets the user
            // type at most 10 characters.
            binding.input.filters = arrayOf(InputFilter.LengthFilter(typedArray.getInt(5, 0)))
        }

        if (typedArray.hasValue(13)) {
            val text = typedArray.getString(13)
            binding.button.visibility = text.isNullOrEmpty().not().visibilityOf()
            binding.button.text = text
        }

        // Must follow the last read, because a recycled typed array may not be read again.
        typedArray.recycle()
    }

    private fun <T : View> findRequiredView(view: View, id: Int) = view.findViewById<T>(id)
        ?: throw NullPointerException("Missing required view with ID: ${view.resources.getResourceName(id)}")

    /**
     * RxBinding emits the current text as soon as a subscriber attaches, then emits once per
     * change.
     */
    fun getEditTextChanges() = binding.input.textChanges()

    fun setCountry(flagTitle: String?, countryCode: String?) {
        binding.labelA.text = flagTitle
        binding.photo.setImageURI(countryCode)
    }

    /**
     * labelColor is a color resource ID resolved through ContextCompat. The card stroke takes that
     * color only while the input is enabled; a disabled input gets the hint stroke. Hiding the
     * label also resets the stroke to the hint color.
     */
    fun showValidation(validateLabel: ValidateLabel) {
        if (validateLabel.labelVisibility) {
            binding.subtitleText.visibility = VISIBLE
            binding.subtitleText.text = validateLabel.labelMessage

            binding.subtitleText.setTextColor(
                ContextCompat.getColor(
                    context,
                    (validateLabel.labelColor ?: 0)
                )
            )

            binding.card.setStrokeColor(
                if (binding.input.isEnabled)
                    ContextCompat.getColor(context, validateLabel.labelColor ?: 0)
                else
                    ContextCompat.getColor(context, R.color.color_hint_text)
            )

        } else {
            binding.subtitleText.visibility = GONE
            binding.card.setStrokeColor(ContextCompat.getColor(context, R.color.color_hint_text))
        }
    }

    fun getBiometricThrottle() = binding.container.rxClick()

    fun getExtraButtonThrottle() = binding.button.rxClick()

    fun getThrottleClick() = binding.input.rxClick()

    /**
     * Enabled restores the transparent card, hint stroke and primary text color. Disabled fills
     * both the card and its stroke with the divider color and greys the text. This is called from
     * init when the attribute is present, and by callers later.
     */
    fun setViewEnable(isCustomEnable: Boolean) {
        binding.input.isEnabled = isCustomEnable

        if (isCustomEnable) {
            binding.card.setCardBackgroundColor(ContextCompat.getColor(context, R.color.color_transparent))
            binding.card.setStrokeColor(ContextCompat.getColor(context, R.color.color_hint_text))

            binding.input.setTextColor(ContextCompat.getColor(context, R.color.color_primary_text))
        } else {
            binding.card.setStrokeColor(ContextCompat.getColor(context, R.color.color_divider))
            binding.card.setCardBackgroundColor(ContextCompat.getColor(context, R.color.color_divider))

            binding.input.setTextColor(ContextCompat.getColor(context, R.color.color_hint_text))
        }
    }

    fun getEditTextText(): String = binding.input.text.toString()

    fun setBiometricEnable(isBiometricEnable: Boolean) {
        binding.container.visibility = isBiometricEnable.visibilityOf()
    }

    /**
     * A null or empty label hides the title. Any other label goes through StringUtils.format, like
     * the attribute title in init.
     */
    fun setCustomTextViewLabel(labelString: String?) {
        if (labelString.isNullOrEmpty()) {
            binding.titleText.visibility = GONE
        } else {
            binding.titleText.text = StringUtils.format(labelString)
            binding.titleText.visibility = VISIBLE
        }
    }

    fun showSelection(text: String?) = setEditTextText(text)

    fun setEditTextText(editTextNumber: String?) {
        binding.input.setText(editTextNumber)

        // Moves the cursor to the end of the new text so further typing appends. For example,
        // after setting 12345 the selection sits at 5.
        binding.input.text?.let {
            binding.input.setSelection(it.length)
        }
    }

    /**
     * A null tint clears the tint list. Otherwise the single color applies to every state of the
     * button.
     */
    fun setExtraButtonBackground(tintColor: Int?) {
        if (tintColor == null) {
            binding.button.backgroundTintList = null
        } else {
            binding.button.backgroundTintList = ColorStateList.valueOf(tintColor)
        }
    }

    fun setExtraButtonEnable(enable: Boolean) {
        binding.button.isEnabled = enable
        binding.button.alpha = 1f
    }

    fun setHint(hint: String?) {
        binding.input.hint = hint
    }

    fun setOtpPrefixLabel(phoneNumber: String?) {
        binding.labelB.visibility = phoneNumber.isNullOrEmpty().not().visibilityOf()
        binding.labelB.text = phoneNumber
    }

    companion object {
        private const val DEFAULT_INDEX: Int = 0

        /**
         * Declared as an extension inside the companion, so callers need the companion in scope.
         * It derives visibility from non-empty text the same way init does.
         */
        fun CustomSpinnerEditText.setExtraButtonText(text: String?) {
            binding.button.visibility = text.isNullOrEmpty().not().visibilityOf()
            binding.button.text = text
        }
    }
}
