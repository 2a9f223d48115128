/*
 * Shows a dialog of announcements with a tab list and a ViewPager2, driven by
 * AnnouncementViewModel. onCreate parses the "LIST" argument into announcementsSubject.
 * onViewCreated binds that list, tab selections, the do-not-show checkbox and close clicks into
 * the view model. It then renders each announcementList into both the tab adapter held by
 * stateSubject and a fresh pager adapter. selectedPosition moves the pager, and retryEvent
 * dismisses the dialog and then runs onDismissCallback.
 */
package app.home

import android.os.Build
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.viewpager2.widget.ViewPager2
import app.binding.PagerListBinding
import app.home.PageIndexHolder
import app.dispatch2.AnnouncementViewModel
import app.ui.BaseDialogFragment
import app.util.RxExtensions
import app.util.accept
import com.evneren.twentyseven9.R
import com.evneren.twentyseven9.server.response.Announcements
import org.koin.androidx.viewmodel.ext.android.viewModel

class TabsFragment : BaseDialogFragment() {

    companion object {
        const val DEFAULT_PAGE = 0
    }

    lateinit var binding: PagerListBinding
    private val viewModel by viewModel<AnnouncementViewModel>()

    var onDismissCallback: (() -> Unit)? = null
    /**
     * listener reads and writes onDismissCallback, so a callback set through either name is the
     * one run after dismissal.
     */
    var listener: (() -> Unit)?
        get() = onDismissCallback
        set(value) { onDismissCallback = value }
    val announcementsSubject = RxExtensions.createSubject<ArrayList<Announcements>>()
    val stateSubject = RxExtensions.createBehaviorSubject(PageIndexHolder())
    val pageChangeListener = RxExtensions.createSubject<ViewPager2.OnPageChangeCallback>()
    val pageIndexSubject = RxExtensions.createBehaviorSubject(0)

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // Both branches check only that the payload is an ArrayList, not its element type; missing
        // arguments or another type return early and leave announcementsSubject empty.
        arguments?.let { bundle ->
            val data =
                if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.TIRAMISU) bundle.getSerializable(
                    "LIST",
                    ArrayList::class.java
                ) as? ArrayList<Announcements>
                else bundle.getSerializable("LIST") as? ArrayList<Announcements>
            data?.let {
                announcementsSubject.accept(it)
            } ?: return
        } ?: return
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?,
    ): View {
        setupDialogWindow()
        binding = PagerListBinding.inflate(layoutInflater)
        return binding.root
    }

    override fun onDestroy() {
        super.onDestroy()
        // Unregisters a page callback only if one was stored in pageChangeListener.
        pageChangeListener.value?.let { binding.viewPager.unregisterOnPageChangeCallback(it) }
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        binding.popupHeaderLayout.titleTextView.text = getString(R.string.announcement_page_title)
        // stateSubject is seeded with a PageIndexHolder when it is created, so this adapter exists
        // before the announcements getter of AnnouncementDialogInput reads it with !!.
        binding.announcementTabRecyclerView.adapter = stateSubject.value
        bindViewModel(viewModel)
        val input = AnnouncementDialogInput(this, binding)
        viewModel.disposeBag.accept(input.disposeBag)

        with(viewModel) {
            announcementsSubject bindTo { setAnnouncements(it) }
            input.announcements bindTo { selectTab(it) }
            input.doNotShowChanges bindTo { setDoNotShowAgain(it) }
            input.closeClicks bindTo { close() }
        }
        with(viewModel) {
            announcementList.observe { stateSubject.value?.setData(it) }
        }
        // One page per announcement; a tab tap moves to its page through selectedPosition.
        viewModel.announcementList.observe { binding.viewPager.adapter = AnnouncementPagerAdapter(this, it) }
        with(viewModel) {
            selectedPosition.observe { binding.viewPager.currentItem = it }
            // Dismisses the dialog first, then runs the callback if one is set.
            retryEvent.observe { dismiss(); onDismissCallback?.invoke() }
        }
    }
}
