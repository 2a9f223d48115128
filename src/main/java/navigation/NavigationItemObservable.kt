package navigation

import android.view.MenuItem
import com.google.android.material.bottomnavigation.BottomNavigationView
import app.rx.b_2
import wh.d_2
import wh.f_2
import xh.a_2

class NavigationItemObservable(private val navigationView: BottomNavigationView) :
    d_2<MenuItem>() {

    override fun g(observer: f_2<in MenuItem>) {
        // If b_2.a rejects the observer, no listener is attached.
        if (!b_2.a(observer)) return

        val listener = NavigationItemListener(navigationView, observer)
        observer.b(listener)

        // The view holds one such listener, so this replaces any set earlier.
        navigationView.setOnNavigationItemSelectedListener(listener)

        // emit the item that is already selected
        val menu = navigationView.menu
        // Only the first checked item goes to the observer; the loop then returns.
        for (index in 0 until menu.size()) {
            menu.getItem(index).also { menuItem ->
                if (menuItem.isChecked) {
                    observer.e(menuItem)
                    return@g
                }
            }
        }
    }

    class NavigationItemListener(
        private val bottomNavigationView: BottomNavigationView,
        private val downstreamObserver: f_2<in MenuItem>
    ) : a_2(),
        BottomNavigationView.b_2 {

        override fun b() {
            bottomNavigationView.setOnNavigationItemSelectedListener(null)
        }

        override fun a(menuItem: MenuItem) {
            if (!i()) {
                downstreamObserver.e(menuItem)
            }
        }
    }
}
