/*
 * Draws a short random code as separate characters, each with its own size and rotation, and
 * publishes the code through currentCaptcha so callers can compare input against it. Tapping the
 * refresh image replaces the code and redraws the characters. setValidateError works on its own:
 * it shows or hides an error label and recolours the input card's stroke to match.
 */
package com.evneren.twentyseven9.common.view

import android.content.Context
import android.graphics.Paint
import android.util.AttributeSet
import android.view.LayoutInflater
import android.widget.LinearLayout
import androidx.core.content.ContextCompat
import androidx.core.view.isGone
import androidx.core.view.isVisible
import com.evneren.twentyseven9.R
import app.binding.CustomCaptchaBinding
import com.google.android.material.textview.MaterialTextView
import java.util.UUID
import kotlin.random.Random
import io.reactivex.rxjava3.core.Observable
import io.reactivex.rxjava3.subjects.BehaviorSubject
import app.util.ValidateLabel
import app.util.emptyState

class CustomCaptchaView(
    context: Context,
    attrs: AttributeSet?
) : LinearLayout(
    context,
    attrs
) {

    /**
     * This is a BehaviorSubject, so a new subscriber gets the current code at once, and
     * generateCaptcha reads the value back to draw it.
     */
    private val currentCaptchaRelay: BehaviorSubject<String> = emptyState()

    val currentCaptcha: Observable<String>
        get() = currentCaptchaRelay

    var binding: CustomCaptchaBinding
    init {
        // The view is inflated without attaching, then added by hand, so the binding wraps that
        // single root.
        val root = LayoutInflater.from(context).inflate(R.layout.custom_captcha, this, false)
        addView(root)

        binding = CustomCaptchaBinding.bind(root)
        // This call needs binding to be assigned first, because generateCaptcha clears and fills
        // binding.captchaParentLayout.
        generateCaptcha()
        binding.recaptchaImageView.setOnClickListener {
            generateCaptcha()
        }
    }

    /**
     * The first five characters of a UUID string are lowercase hex, so they come from 0–9 and a–f.
     * Each character is uppercased on a coin flip, and uppercasing leaves digits unchanged. For
     * example, "3fa8c" could become "3Fa8C".
     */
    fun generateCaptcha() {
        currentCaptchaRelay.onNext(
            UUID
                .randomUUID()
                .toString()
                .substring(
                    0,
                    5
                )
                .map {
                    if (Random.nextBoolean()) {
                        it.uppercaseChar()
                    } else {
                        it
                    }
                }
                .joinToString("")
        )

        // Without this, characters from earlier codes would pile up next to the new ones.
        binding.captchaParentLayout.removeAllViews()

        currentCaptchaRelay.value.orEmpty().forEach { char ->
            val textView = MaterialTextView(context)

            if (char == '6' || char == '9') {
                textView.paintFlags = textView.paintFlags or Paint.UNDERLINE_TEXT_FLAG
            }

            val params = LayoutParams(
                LayoutParams.WRAP_CONTENT,
                LayoutParams.WRAP_CONTENT
            )
            // These values are pixels, so the spacing changes with screen density.
            params.setMargins(
                32,
                0,
                32,
                0
            )
            textView.layoutParams = params
            textView.text = char.toString()
            // nextInt excludes its upper bound, so the size is 12 to 15 sp.
            textView.textSize = Random.nextInt(
                12,
                16
            )
                .toFloat()
            textView.setTextColor(ContextCompat.getColor(context, R.color.color_accent))
            // The rotation ranges from -60 to 59 degrees.
            textView.rotation = Random
                .nextInt(
                    -60,
                    60
                )
                .toFloat()

            binding.captchaParentLayout.addView(textView)
        }
    }

    fun setValidateError(validateLabel: ValidateLabel) {
        with(binding) {
            val strokeColor: Int
            // When the label is visible, the stroke takes the label colour only while the edit
            // text is enabled. Otherwise it falls back to the hint colour, which is also used when
            // the label is hidden.
            if (validateLabel.labelVisibility) {
                errorMaterialTextView.isVisible = true
                errorMaterialTextView.text = validateLabel.labelMessage
                errorMaterialTextView.setTextColor(
                    ContextCompat.getColor(
                        context,
                        validateLabel.labelColor ?: 0
                    )
                )
                strokeColor = if (customEditTextView.isEnabled) {
                    ContextCompat.getColor(
                        context,
                        validateLabel.labelColor ?: 0
                    )
                } else {
                    ContextCompat.getColor(
                        context,
                        R.color.color_hint_text
                    )
                }
            } else {
                errorMaterialTextView.isGone = true
                strokeColor = ContextCompat.getColor(
                    context,
                    R.color.color_hint_text
                )
            }
            // Each branch assigns strokeColor exactly once, so the stroke is set in one place.
            editTextCardView.strokeColor = strokeColor
        }
    }

}
