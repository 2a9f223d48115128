/*
 * Shows a paged list of blog articles in a RecyclerView and connects it to BlogListViewModel
 * through Rx subjects. onCreate stores an optional "STRING" argument. onViewCreated installs the
 * one BlogAdapter held by adapterSubject and adds a pagination listener. It then routes the
 * fragment's subjects and the adapter's click relay to view-model consumers and observes the view
 * model's article streams and navigation state. The order matters: the adapter and every
 * subscription exist before retrySubject fires the first load.
 */
package app.dialog

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import app.adapter.BlogAdapter
import app.binding.FragmentBlogBinding
import app.home2.BlogListViewModel
import app.listener.PaginationListener
import app.ui.BaseCustomAdapter
import app.ui.BaseFragment
import app.util.RxExtensions
import com.evneren.twentyseven9.server.response.ArticleData
import io.reactivex.rxjava3.subjects.BehaviorSubject
import org.koin.androidx.viewmodel.ext.android.viewModel
import java.util.ArrayList
import android.content.Intent
import app.ui.WebViewParams
import com.evneren.twentyseven9.base.BaseWebViewActivity
import io.reactivex.rxjava3.functions.Consumer

class BlogFragment : BaseFragment() {
    companion object {
        const val DEFAULT_VALUE = 0
    }

    private val viewModel: BlogListViewModel by viewModel()

    private lateinit var binding: FragmentBlogBinding

    /**
     * Seeded with one BlogAdapter, so value is non-null, and the RecyclerView, the pagination
     * listener and BlogInputs all share that instance.
     */
    val adapterSubject: BehaviorSubject<BlogAdapter> = RxExtensions.createBehaviorSubject<BlogAdapter>(BlogAdapter())


    val articlesSubject: BehaviorSubject<ArrayList<ArticleData>> = RxExtensions.createSubject()


    /**
     * Holds the "STRING" argument from onCreate so the view model still receives it when it
     * subscribes later, in onViewCreated.
     */
    private val stringSubject: BehaviorSubject<String> = RxExtensions.createSubject()


    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // With no arguments or no such key, nothing is emitted.
        arguments?.getString("STRING")?.let {
            stringSubject.onNext(it)
        }
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?,
    ): View {
        binding = FragmentBlogBinding.inflate(layoutInflater)
        return binding.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        binding.recyclerView.run {
            adapter = adapterSubject.value
            // The same closeSubject is routed to loadMoreConsumer at the end of the subscriptions
            // below.
            addOnScrollListener(PaginationListener(adapterSubject.value as BaseCustomAdapter<ArticleData?>, closeSubject))
        }

        bindViewModel(viewModel)
        viewModel.run {
            val input = BlogInputs(this@BlogFragment)
            // The view model gets the fragment's dispose bag before any subscription below is
            // made.
            disposeBagSubject.onNext(input.disposeBag)
            subscribeAndConsume(retrySubject, retryActionConsumer())

            subscribeAndConsume(backSubject, inAction())
            subscribeAndConsume(reloadSubject, inCallback())

            subscribeAndConsume(input.articleRelay, articleClickConsumer())

            subscribeAndConsume(stringSubject, inEvent())

            subscribeAndConsume(closeSubject, loadMoreConsumer())
        }

        viewModel.run {
            observe(pinnedArticles, adaptersPinnedArticles())
            observe(blogListRefresh, adaptersBlogListRefreshArticles())
            observe(featuredArticles, adaptersFeaturedArticles())
        }

        viewModel.run {
            observe(blogListState, BlogListActions())
        }

        // Sent after all subscriptions and observers are in place, so the first load request
        // reaches the retry consumer wired above.
        retrySubject.onNext(Unit)
    }

    /**
     * Every read resolves viewModel and wraps it in an already-initialized Lazy.
     */
    val viewModelLazy: Lazy<BlogListViewModel> get() = lazyOf(viewModel)
    val blogAdapter get() = adapterSubject

    // The first page and the whole list so far replace what the list shows; a later page only
    // ends the load-more row, as the whole list follows it.
    fun adaptersPinnedArticles() = app.dispatch2.ActionDispatcher(6, this)
    fun adaptersBlogListRefreshArticles() = app.dispatch2.ActionDispatcher(6, this)
    /**
     * Hides the load-more row on the held adapter; the emitted list itself is not used.
     */
    fun adaptersFeaturedArticles() = Consumer<ArrayList<ArticleData>> { adapterSubject.value?.showLoadMore = false }

    /** Opens the tapped article in the web view. */
    fun BlogListActions() = Consumer<WebViewParams> {
        // requireContext throws if the fragment is no longer attached when a click arrives.
        startActivity(Intent(requireContext(), BaseWebViewActivity::class.java).putExtra("URL", it.url).putExtra("STRING", it.title))
    }
}
