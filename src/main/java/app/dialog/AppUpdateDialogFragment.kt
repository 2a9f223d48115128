/*
 * Shows an app-update dialog whose state is driven by AppUpdateViewModel. Launch arguments are
 * pushed into subjects in onCreate. The view model reads those subjects and the button clicks
 * through an UpdateDialogActions wrapper. The fragment then renders the view model's outputs
 * (download state, changelog, progress, downloaded file, skip) onto the inflated binding. The
 * binding must exist before setupInput runs, and showSubject fires only once all observers are
 * attached.
 */
package app.dialog

import app.util.accept
import android.os.Build
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.core.view.isVisible
import app.adapter.ChangelogAdapter
import app.binding.LottieListBinding
import app.ui2.UiCallback
import app.core.ActionRequest
import app.core.EventType
import app.home2.AppUpdateViewModel
import app.ui.BaseDialogFragment
import app.util.createBehaviorSubject
import app.util.createSubject
import com.evneren.twentyseven9.server.response.AppVersionCover
import org.koin.androidx.viewmodel.ext.android.viewModel

class AppUpdateDialogFragment : BaseDialogFragment() {

    /**
     * Resolved through Koin's viewModel delegate, so the instance is tied to this fragment's
     * ViewModel scope.
     */
    private val viewModel: AppUpdateViewModel by viewModel()

    lateinit var binding: LottieListBinding

    /**
     * Public so UpdateDialogActions can hand these subjects to the view model as inputs.
     */
    val forceUpdateSubject = createSubject<Boolean>()
    val appVersionSubject = createSubject<AppVersionCover>()
    /**
     * Seeded with one adapter, so value is not null and the same adapter is reused when the view
     * is recreated.
     */
    private val changeLogSubject = createBehaviorSubject(ChangelogAdapter())

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // A missing BOOLEAN key yields false. A missing or non-AppVersionCover OBJECT returns from
        // onCreate without emitting to appVersionSubject.
        arguments?.let {
            forceUpdateSubject.accept(it.getBoolean("BOOLEAN"))
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.TIRAMISU) {
                appVersionSubject.accept(it.serializable("OBJECT") ?: return)
            } else {
                appVersionSubject.accept(it.getSerializable("OBJECT") as? AppVersionCover ?: return)
            }
        }
    }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        setupDialogWindow()
        binding = LottieListBinding.inflate(layoutInflater)
        return binding.root
    }

    override fun onResume() {
        super.onResume()
        remoteStateLazy.value.sendEvent(
            ActionRequest(EventType.APP_UPDATE_RESUME)
        )
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        binding.changeLogRecyclerView.adapter = changeLogSubject.value

        registerViewModel(viewModel)
        // UpdateDialogActions reads binding when its methods are called, so this relies on
        // onCreateView having already inflated it.
        viewModel.setupInput(UpdateDialogActions(this))

        binding.apply {
            observe(viewModel.isDownloading) {
                // it is the downloading flag. The button stays disabled while a download
                // runs.
                downloadButton.isEnabled = !it
            }

            observe(viewModel.changeLog) {
                changeLogSubject.value?.setItems(it)

            }

            observe(viewModel.progressPercent) {
                UiCallback(binding, 4, this@AppUpdateDialogFragment).accept(it)
            }

            observe(viewModel.isLoading) {
                downloadLayout.isVisible = it
            }

            observe(viewModel.progress) {
                // Converts a percentage to a fraction, so 45 becomes 0.45.
                downloadLottieView.setPositiveProgress(it.toDouble().div(100))
            }
        }

        observe(viewModel.downloadedFile) {
            app.callback.ActionConsumer(8, this).accept(it)

        }

        observe(viewModel.skipUpdateEvent) { dismiss() }

        showSubject.accept(Unit)
    }
}
