package app.util

import android.content.Context
import android.text.SpannableString
import android.text.Spanned
import android.text.TextPaint
import android.text.method.LinkMovementMethod
import android.text.style.ClickableSpan
import android.util.Patterns
import android.view.View
import android.widget.TextView
import androidx.fragment.app.Fragment
import app.model.CurrencySelection
import com.evneren.twentyseven9.common.view.CustomSpinnerEditText
import com.jakewharton.rxbinding4.InitialValueObservable
import io.reactivex.rxjava3.core.Observable
import io.reactivex.rxjava3.subjects.PublishSubject

// The property names some screens read these streams by.
val CustomSpinnerEditText.editTextChanges: InitialValueObservable<CharSequence> get() = getEditTextChanges()
val CustomSpinnerEditText.extraButtonThrottle: Observable<Unit> get() = getExtraButtonThrottle()
val View.clicks: Observable<Unit> get() = clicks()

/**
 * Makes the whole text of this view one link in [color] and emits each tap on it.
 */
fun TextView.clickableText(color: Int): Observable<Unit> {
    val taps = PublishSubject.create<Unit>()
    val span = SpannableString(text)
    span.setSpan(object : ClickableSpan() {
        override fun onClick(widget: View) = taps.onNext(Unit)
        override fun updateDrawState(ds: TextPaint) {
            super.updateDrawState(ds)
            ds.color = color
        }
    }, 0, span.length, Spanned.SPAN_EXCLUSIVE_EXCLUSIVE)
    text = span
    movementMethod = LinkMovementMethod.getInstance()
    return taps
}

fun TextView.colorSpan(color: Int): Observable<Unit> = clickableText(color)

/** The label a field shows for [validateModel]. */
fun validateText(context: Context, validateModel: ValidateModel): ValidateLabel = context.validationLabel(validateModel)

object ValidationUtils {
    /** At least 6 characters. */
    fun isValidPassword(password: String): Boolean = password.length >= 6
    fun isValidEmail(email: String): Boolean = Patterns.EMAIL_ADDRESS.matcher(email).matches()
}

/** A spinner choice: the text it shows. */
data class SpinnerSelection(val label: String?)

object ViewHelper {
    fun formatSelection(context: Context, selection: SpinnerSelection): String = selection.label.orEmpty()
    fun hideKeyboard(fragment: Fragment) = hideKeyboardFromFragment(fragment)
}

/** Told of the row the user picks on the region and language screen. */
interface RegionLanguageCallback {
    fun onRegionLanguageSelected(regionLanguageModel: CurrencySelection)
}
