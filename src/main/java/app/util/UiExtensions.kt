/*
 * View and fragment helpers: swapping the fragment in R.id.containerLayout, mapping a nullable
 * Boolean to a visibility constant, attaching throttled click handlers whose subscriptions go into
 * a DisposeBag, and showing a DialogFragment tagged with its class's simple name. Most other
 * top-level functions, the visibility property and the UiExtensions members forward to these few.
 */
package app.util

import android.content.Context
import android.view.View
import androidx.fragment.app.DialogFragment
import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentManager
import com.evneren.twentyseven9.R
import com.evneren.twentyseven9.util.DisposeBag
import com.jakewharton.rxbinding4.view.clicks as rxClicks
import io.reactivex.rxjava3.android.schedulers.AndroidSchedulers
import java.util.concurrent.TimeUnit

fun FragmentManager.addFragment(
    fragment: Fragment
) {
    // replace removes the current fragment in the container, and with no back stack entry, Back
    // does not bring it back. commit runs later and throws if the host state is already saved.
    beginTransaction()
        .replace(R.id.containerLayout, fragment)
        .commit()
}

// convert boolean to visibility id
fun Boolean?.visibilityOf(): Int {
    // Only true gives VISIBLE; false and null give GONE, so the view takes no space.
    return if (this == true) {
        View.VISIBLE
    } else {
        View.GONE
    }
}

fun View.setOnClick(
    bag: DisposeBag?,
    onClick: ((View) -> Unit)?
) {
    // Same 500 ms throttle as View.clicks, with the handler run on the main thread. With a null
    // bag nothing here disposes the subscription.
    rxClicks()
        .throttleFirst(500, TimeUnit.MILLISECONDS)
        .observeOn(AndroidSchedulers.mainThread())
        .subscribeOn(AndroidSchedulers.mainThread())
        .subscribe { onClick?.invoke(this) }
        .addToBag(bag)
}

fun DialogFragment.showFragment(sM: FragmentManager) {
    // The class's simple name is the tag, so findFragmentByTag with that name locates the dialog.
    this.show(sM, this.javaClass.simpleName)
}

fun Boolean?.toVisibility(): Int = visibilityOf()

/**
 * The JVM name avoids a clash with the Boolean?.visibilityOf extension, which compiles to the same
 * signature.
 */
@JvmName("visibilityOfValue")
fun visibilityOf(value: Boolean?): Int = value.visibilityOf()

fun View.onClick(onClick: ((View) -> Unit)?) = setOnClick(null, onClick)

fun View.onClick(bag: DisposeBag?, onClick: ((View) -> Unit)?) = setOnClick(bag, onClick)

fun View.setOnClick(onClick: ((View) -> Unit)?) = setOnClick(null, onClick)

fun View.setClickListener(bag: DisposeBag?, onClick: ((View) -> Unit)?) = setOnClick(bag, onClick)

fun DialogFragment.show(sM: FragmentManager) = showFragment(sM)

fun DialogFragment.showDialog(sM: FragmentManager) = showFragment(sM)

fun DialogFragment.showSelf(sM: FragmentManager) = showFragment(sM)
/**
 * Renamed on the JVM because the DialogFragment.showFragment extension compiles to the same
 * parameters.
 */
@JvmName("showFragmentOf")
fun showFragment(fragment: DialogFragment, sM: FragmentManager) = fragment.showFragment(sM)

object UiExtensions {
    fun visibilityOf(value: Boolean?): Int = value.visibilityOf()
    fun toVisibility(value: Boolean?): Int = value.visibilityOf()
    fun validationLabel(context: Context, validateModel: ValidateModel): ValidateLabel = context.validationLabel(validateModel)
    fun showFragment(fragment: DialogFragment, sM: FragmentManager) = fragment.showFragment(sM)
    // Renamed for the same reason, against the member showFragment(fragment, sM).
    @JvmName("showFragmentExtension")
    fun DialogFragment.showFragment(sM: FragmentManager) = show(sM, javaClass.simpleName)
    fun showDialog(fragment: DialogFragment, sM: FragmentManager) = fragment.showFragment(sM)
    fun show(fragment: DialogFragment, sM: FragmentManager) = fragment.showFragment(sM)
}

val Boolean?.visibility: Int get() = visibilityOf()
