/*
 * Dispatches each stream value on the kind fixed at construction. Kind 0 shows the announcement
 * tabs in the owner's child fragment manager, kind 1 opens sign-up and any other kind opens
 * history. Only kind 0 reads the value; the other kinds start an activity from the owner's context
 * and ignore what was emitted.
 */
package app.home

import android.content.Intent
import android.os.Bundle
import io.reactivex.rxjava3.functions.Consumer
import com.evneren.twentyseven9.module.authenticate.ui.activity.SignUpActivity
import com.evneren.twentyseven9.module.wallet.ui.activity.HistoryActivity
import java.util.ArrayList
import app.util.showFragment

/**
 * Shows announcements or opens sign-up and history screens for [HomeFragment]; [kind] selects the action.
 */
class AnnouncementConsumer(
    val owner: HomeFragment,
    val kind: Int,
) : Consumer<Any> {
    override fun accept(value: Any) {
        when (kind) {
            0 -> {
                // A value that is not an ArrayList throws ClassCastException here, before anything
                // is shown.
                val list = value as ArrayList<*>
                with(owner) {
                    showFragment(
                        TabsFragment().apply {
                            arguments = Bundle().apply { putSerializable("LIST", list) }
                            listener = AnnouncementCallback(this@with)
                        },
                        childFragmentManager,
                    )
                }
            }

            1 -> {
                with(owner) {
                    startActivity(Intent(requireContext(), SignUpActivity::class.java))
                }
            }

            else -> {
                with(owner) {
                    startActivity(Intent(requireContext(), HistoryActivity::class.java))
                }
            }
        }
    }
}
