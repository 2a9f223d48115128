/*
 * Top-level helpers that hide the soft keyboard, format numbers as grouped decimal strings and
 * build validation state. createValidateModel turns a boolean into a ValidateModel. allValid reads
 * the latest ValidateModel held by each BehaviorSubject to decide whether a form passes, and
 * validationLabel maps one model to the ValidateLabel a view shows. KeyboardUtils exposes several
 * of these as object methods.
 */
package app.util

import android.app.Activity
import android.content.Context
import android.view.inputmethod.InputMethodManager
import com.evneren.twentyseven9.R
import androidx.fragment.app.Fragment
import com.evneren.twentyseven9.model.ValidateStatus
import io.reactivex.rxjava3.subjects.BehaviorSubject
import java.math.RoundingMode
import java.text.DecimalFormat

/*
* This is an util file which will contain and kotlin file function (Global function)
* */

fun hideKeyboard(activity: Activity) {
    // With no focused view there is no window token to pass, so nothing is hidden.
    val view = activity.currentFocus
    view?.let {
        val imm = activity.getSystemService(Context.INPUT_METHOD_SERVICE) as InputMethodManager
        imm.hideSoftInputFromWindow(it.windowToken, 0)
    }
}

fun hideKeyboardFromFragment(fragment: Fragment) {
    // Returns early when the fragment is detached, since requireActivity would throw.
    if (fragment.activity == null) return
    val view = fragment.requireActivity().currentFocus
    view?.let {
        val imm =
            fragment.requireActivity().getSystemService(Context.INPUT_METHOD_SERVICE) as InputMethodManager
        imm.hideSoftInputFromWindow(it.windowToken, 0)
    }
}

fun Double.formatDecimal(
    roundingMode: RoundingMode = RoundingMode.HALF_EVEN,
    decimalFormat: Int = 2
): String {
    // decimalFormat picks 1 to 6 fraction digits; any other value, including 0, gives a whole
    // number with grouping. In an English locale, 1234.5 gives "1,234.50" by default and "1,234"
    // with 0 digits under HALF_EVEN.
    val df: DecimalFormat = when (decimalFormat) {
        1 -> {
            DecimalFormat("#,##0.0")
        }

        2 -> {
            DecimalFormat("#,##0.00")
        }

        3 -> {
            DecimalFormat("#,##0.000")
        }

        4 -> {
            DecimalFormat("#,##0.0000")
        }

        5 -> {
            DecimalFormat("#,##0.00000")
        }

        6 -> {
            DecimalFormat("#,##0.000000")
        }

        else -> {
            DecimalFormat("#,###")
        }
    }
    // The rounding mode decides the dropped digits: 0.125 with 2 digits gives "0.12" under
    // HALF_EVEN and "0.13" under HALF_UP.
    df.roundingMode = roundingMode
    return df.format(this)
}

/**
 * Always two fraction digits. When isPrefix is true, the currency follows the number and a
 * trailing space; otherwise it precedes the number.
 */
fun Double.formatAmount(currency: String? = null, isPrefix: Boolean? = false): String {
    return if (currency.isNullOrEmpty()) {
        DecimalFormat("#,##0.00").format(this)
    }
    else {
        if (isPrefix == true) {
            "${DecimalFormat("#,##0.00").format(this)} $currency "
        }
        else {
            "$currency ${DecimalFormat("#,##0.00").format(this)}"
        }
    }
}

fun createValidateModel(
    valid: Boolean,
    errorMessage: String? = null,
    errorMessageId: Int? = null
): ValidateModel {
    // Only the status depends on valid; both messages are stored as given, even on success.
    return ValidateModel(
        if (valid) {
            ValidateStatus.SUCCESS
        } else {
            ValidateStatus.ERROR
        }, errorMessage, errorMessageId
    )
}

/**
 * A null subject, a subject with no value yet, and NONE or SUCCESS all count as valid, and an
 * empty list gives true. A subject holding anything other than a ValidateModel makes the cast
 * throw.
 */
fun allValid(arrayListOf: List<BehaviorSubject<*>?>): Boolean {
    return arrayListOf.all { item ->
        val status = (item?.value as ValidateModel?)?.status
        status != ValidateStatus.ERROR
    }
}

/**
 * A non-empty errorMessage wins over errorMessageId. With neither, the error label is still
 * visible with the error color but has null text; any other status gives a hidden label.
 */
fun Context.validationLabel(validateModel: ValidateModel): ValidateLabel {
    return if (validateModel.status == ValidateStatus.ERROR) {
        val errorMessage =
            validateModel.errorMessage.takeIf { !it.isNullOrEmpty() }
                ?: validateModel.errorMessageId?.let {
                    getString(it)
                }
        ValidateLabel(errorMessage, R.color.color_error_text, true)
    } else {
        ValidateLabel(null, null, false)
    }
}

/**
 * Two fraction digits, HALF_EVEN.
 */
fun Double.currencyFormat(): String = formatDecimal()

object KeyboardUtils {
    fun createValidateModel(valid: Boolean, errorMessage: String? = null, errorMessageId: Int? = null): ValidateModel =
        app.util.createValidateModel(valid, errorMessage, errorMessageId)
    fun createValidateModel(valid: Boolean, errorMessage: Int): ValidateModel = app.util.createValidateModel(valid, errorMessage)
    fun createValidateModel(isValid: Boolean, errorResId: Int, unused: Unit = Unit): ValidateModel =
        app.util.createValidateModel(isValid, errorResId = errorResId)
    fun createValidateModel(isValid: Boolean, error: Int, unused: Unit = Unit, unused2: Unit = Unit): ValidateModel =
        app.util.createValidateModel(isValid, error = error)
    fun allValid(arrayListOf: List<BehaviorSubject<*>?>): Boolean = app.util.allValid(arrayListOf)
    fun validationLabel(context: Context, validateModel: ValidateModel): ValidateLabel = context.validationLabel(validateModel)
    fun formatDecimal(value: Double, roundingMode: RoundingMode = RoundingMode.HALF_EVEN, decimalFormat: Int = 2): String =
        value.formatDecimal(roundingMode, decimalFormat)
    // Unlike formatAmount, this uses formatDecimal with the chosen digit count and always puts the
    // currency first.
    fun formatAmountDefault(value: Double, currency: String? = null, decimalFormat: Int = 2): String =
        if (currency.isNullOrEmpty()) value.formatDecimal(decimalFormat = decimalFormat) else "$currency ${value.formatDecimal(decimalFormat = decimalFormat)}"
}
