/*
 * Lets UiExtensions.setOnClick(view, bag, onClick) be called in that form; it forwards to the
 * View's own setOnClick extension with the same bag.
 */
package addbank

import android.view.View
import app.util.UiExtensions
import app.util.setOnClick
import com.evneren.twentyseven9.util.DisposeBag

fun UiExtensions.setOnClick(view: View, bag: DisposeBag?, onClick: (View) -> Unit) = view.setOnClick(bag, onClick)
