/*
 * Adds no members to BaseViewModel; its init only creates four Boolean subjects and two Unit
 * publish subjects without keeping references to them.
 */
package app.payment

import android.app.Application
import app.ui.BaseViewModel
import app.util.createPublishSubject
import app.util.createSubject

class PreloadViewModel(application: Application) :
    BaseViewModel(application) {
    init {
        createSubject<Boolean>()
        createSubject<Boolean>()
        createSubject<Boolean>()
        createSubject<Boolean>()
        createPublishSubject<Unit>()
        createPublishSubject<Unit>()
    }
}
