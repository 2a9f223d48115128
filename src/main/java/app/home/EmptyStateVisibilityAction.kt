/*
 * On a tap, hides the card's first layout and shows its second in its place.
 */
package app.home

import android.view.View
import app.binding.LottieCardBinding

class EmptyStateVisibilityAction(private val binding: LottieCardBinding) : (View) -> Unit {
	override fun invoke(view: View) {
		binding.firstLayout.visibility = View.GONE
		binding.secondLayout.visibility = View.VISIBLE
	}
}
