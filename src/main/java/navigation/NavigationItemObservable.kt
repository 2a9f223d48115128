/*
 * Turns a BottomNavigationView's item selections into an RxJava Observable of MenuItem. Each
 * subscription installs a listener that is also its Disposable. The listener forwards selections
 * until it is disposed and clears the view's listener on dispose. When a subscription starts, the
 * item that is already checked is emitted right away.
 */
package navigation

import android.view.MenuItem
import com.google.android.material.bottomnavigation.BottomNavigationView
import app.rx.MainThreadCheck
import io.reactivex.rxjava3.android.MainThreadDisposable
import io.reactivex.rxjava3.core.Observable
import io.reactivex.rxjava3.core.Observer

class NavigationItemObservable(private val navigationView: BottomNavigationView) :
    Observable<MenuItem>() {

    override fun subscribeActual(observer: Observer<in MenuItem>) {
        // If MainThreadCheck rejects the observer, no listener is attached.
        if (!MainThreadCheck.checkMainThread(observer)) return

        val listener = NavigationItemListener(navigationView, observer)
        observer.onSubscribe(listener)

        // The view holds one listener, so this replaces any earlier one and only the latest
        // subscriber gets selections.
        navigationView.setOnNavigationItemSelectedListener(listener)

        // emit the item that is already selected
        val menu = navigationView.menu
        // Stops at the first checked item; if no item is checked, nothing is emitted.
        for (index in 0 until menu.size()) {
            menu.getItem(index).also { menuItem ->
                if (menuItem.isChecked) {
                    observer.onNext(menuItem)
                    return@subscribeActual
                }
            }
        }
    }

    class NavigationItemListener(
        private val bottomNavigationView: BottomNavigationView,
        private val downstreamObserver: Observer<in MenuItem>
    ) : MainThreadDisposable(),
        BottomNavigationView.OnNavigationItemSelectedListener {

        override fun onDispose() {
            bottomNavigationView.setOnNavigationItemSelectedListener(null)
        }

        override fun onNavigationItemSelected(menuItem: MenuItem): Boolean {
            if (!isDisposed) {
                downstreamObserver.onNext(menuItem)
            }
            // Returning true tells the view to show the item as selected, even after disposal.
            return true
        }
    }
}
