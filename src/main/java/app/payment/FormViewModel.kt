/*
 * Holds Rx subjects for a form picker: forms carries the list to show, and onItemSelected forwards
 * a tapped position to itemSelected, separate from selectedIndex.
 */
package app.payment

import android.app.Application
import app.ui.BaseViewModel
import app.util.RxExtensions
import com.evneren.twentyseven9.server.response.Form
import java.util.ArrayList

class FormViewModel(application: Application) : BaseViewModel(application) {

    // OUTPUT
    val forms = RxExtensions.createSubject<ArrayList<Form>>()
    val selectedIndex = RxExtensions.createPublishSubject<Int>()
    val itemSelected = RxExtensions.createPublishSubject<Int>()

    fun onItemSelected(position: Int) = itemSelected.onNext(position)
}
