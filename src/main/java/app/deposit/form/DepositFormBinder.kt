/*
 * Applies either a deposit form's banner images or a detail visibility flag to the main content
 * binding; kind picks which the incoming value is.
 */
package app.deposit.form

import android.view.View
import app.binding.MainContentBinding
import app.util.visibilityOf
import io.reactivex.rxjava3.functions.Consumer
import com.evneren.twentyseven9.server.response.Form

class DepositFormBinder(
    val binding: MainContentBinding,
    val kind: Int
) : Consumer<Any> {

    override fun accept(value: Any) {
        when (kind) {
            0 -> {
                val form = value as Form?
                binding.secondImage.setImageURI(form?.image)
                val floatImage = form?.floatImage
                binding.firstImage.apply {
                    setImageURI(floatImage)
                    // Shown only for a non-empty floatImage; a null form or floatImage makes the
                    // elvis yield true, so it is hidden.
                    visibility = (!(form?.floatImage?.isEmpty() ?: true)).visibilityOf()
                }
                binding.bannerLayout.visibility = View.VISIBLE
            }

            else -> {
                val visibility = value as Int?
                binding.detailLayout.visibility = (visibility == 0).visibilityOf()
            }
        }
    }
}
