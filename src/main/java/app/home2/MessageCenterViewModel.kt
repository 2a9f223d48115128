/*
 * Drives the message center inbox: it loads member messages page by page, merges each page into
 * the message relays, and deletes one or all messages through a status update. Paging state lives
 * in currentPage, lastPage and hasMorePages. loadMessages advances that state after each accepted
 * page, and hasMorePages gates load-more input. setupInput binds the screen's streams. Deletes
 * finish in ClearMessagesHandler or MessageRemoveHandler, which change messages only after the
 * server accepts. A delete starts from a position confirmed through emptyDataEvent, with -1
 * meaning every loaded message.
 */
package app.home2

import com.google.gson.Gson
import com.evneren.twentyseven9.server.body.UpdateMessageStatusParams

import android.app.Application
import app.api.ApiService3
import app.core.CryptoHelper
import app.core.EventSubscribeManager
import app.core.SessionManager
import app.repository.AccountRepository2
import app.rx.BehaviorRelay
import app.rx.EventSubject
import app.util.accept
import app.ui.BaseViewModel
import app.ui.LoadingState
import app.util.RxExtensions
import com.evneren.twentyseven9.server.response.JsonMemberMessageList
import com.evneren.twentyseven9.server.response.MessageData
import com.evneren.twentyseven9.server.retrofit.RetrofitClient

class MessageCenterViewModel(
    application: Application,
    val repository: AccountRepository2,
    val sessionManager: SessionManager,
    val signatureManager: CryptoHelper,
    val eventSubscribeManager: EventSubscribeManager
) : BaseViewModel(application) {

    val sessionToken: BehaviorRelay<String> = RxExtensions.createSubject()
    val languageCode: BehaviorRelay<String> = RxExtensions.createSubject()
    val searchKeyword: BehaviorRelay<String> = RxExtensions.createSubject()
    /**
     * deleteMessage reads ids from this list by position, and the delete handlers edit it in
     * place.
     */
    val messages: BehaviorRelay<ArrayList<MessageData>> = RxExtensions.createSubject()
    val memberMessages: BehaviorRelay<ArrayList<MessageData>> = RxExtensions.createSubject()
    val updateMessages: BehaviorRelay<ArrayList<MessageData>> = RxExtensions.createSubject()
    val hasMessages: BehaviorRelay<Boolean> = RxExtensions.createSubject()
    val removedPosition: BehaviorRelay<Int> = RxExtensions.createSubject()
    val totalMessageCount: BehaviorRelay<Int> = RxExtensions.createSubject()
    val scrollToTopEvent: EventSubject<Int> = RxExtensions.createPublishSubject()
    val deleteSuccessEvent: EventSubject<Int> = RxExtensions.createPublishSubject()
    val removeMessageEvent: EventSubject<Int> = RxExtensions.createPublishSubject()

    fun loadMessages() {
        // Only a first load resets the page, the more-pages flag and the loading state; later
        // calls keep counting from the current page.
        if (isFirstLoad.value == true) {
            currentPage.accept(1)
            hasMorePages.accept(false)
            loadState.accept(LoadingState.LOADING)
        }

        val api = RetrofitClient.retrofitProvider(ApiService3::class.java)

        // An empty string goes as the keyword argument, and page 1 is used when no page is set.
        requestApi(
            repository.memberMessages(
                api, sessionToken.value, languageCode.value, "", currentPage.value ?: 1
            ),
            onSuccess = { result ->
                val handled = handleResponse<JsonMemberMessageList>(result)
                if (handled) {
                    if (updateEmptyState(result.data?.memberMsgData?.data)) {
                        // The server's last page is kept to compare with the page counter.
                        result.data?.memberMsgData?.lastPage?.let { lastPage.accept(it.toInt()) }

                        currentPage.value?.let { currentPage.accept(it + 1) }

                        // True while a page remains: lastPage 3 with currentPage going from 2 to 3
                        // gives 3 >= 3, so page 3 is still to load. Missing values count as 0.
                        hasMorePages.accept(
                            (lastPage.value ?: 0) >= (currentPage.value ?: 0)
                        )

                        result.data?.memberMsgData?.data?.let { items ->
                            mergeList(items, memberMessages, updateMessages, messages)
                        }
                    }

                    // hasMessages follows this page's item count alone; a response without data
                    // counts as 0.
                    val size = result.data?.memberMsgData?.data?.size ?: 0
                    hasMessages.accept(size > 0)
                }
            },
            onError = { error -> handleError(error) }
        )
    }

    /**
     * Deletes the message at position, or every loaded message when position is -1.
     */
    fun deleteMessage(position: Int?) {
        val all = position == -1
        val idList = ArrayList<Int>()
        // Messages without an id are skipped; for a single row, an out-of-range position leaves
        // idList empty.
        if (all) messages.value?.forEach { message -> message.id?.let { idList.add(it.toInt()) } }
        else position?.let { messages.value?.getOrNull(it) }?.id?.let { idList.add(it.toInt()) }
        val status = "delete"
        val params = UpdateMessageStatusParams()
        params.lang = sessionManager.currency?.selectedLanguage
        params.cur = sessionManager.currency?.currency
        params.status = status
        // Ids go as JSON array text, such as [4,9] for two messages.
        params.adminNotificationIdList = Gson().toJson(idList)
        // The signature hashes the status text joined with the search keyword; with no keyword,
        // Kotlin's toString gives the text null.
        params.signature = signatureManager.hashWithSalt(status + searchKeyword.value.toString())
        loadState.onNext(LoadingState.DISPLAY_LOADING)
        // For all, ClearMessagesHandler empties the list on success. For one row,
        // MessageRemoveHandler gets the position, and a null position returns before any request.
        if (all) requestApi(repository.updateMessageStatus(params), ClearMessagesHandler(this), ErrorInfoNotifier(this))
        else requestApi(repository.updateMessageStatus(params), MessageRemoveHandler(this, position ?: return), ErrorInfoNotifier(this))
    }

    /** Edit mode: while true the rows show their delete boxes. */
    val messageDetailSubject: BehaviorRelay<Boolean> = RxExtensions.createBehaviorSubject(false)
    /**
     * Same relay as removedPosition under a second name.
     */
    val removePosition get() = removedPosition
    /** A row position (or -1 for all) whose delete waits for the user's confirmation. */
    val emptyDataEvent: EventSubject<Int> = RxExtensions.createPublishSubject()

    /**
     * Wires the inbox: the first load and a refresh reload page 1, load-more fetches the next page
     * until the last, a tap reads a message, the delete icon toggles edit mode and a row's delete
     * asks for confirmation.
     */
    fun setupInput(input: app.main.nav.MessageCenterEvents) {
        disposeBag.onNext(input.disposeBag())
        bindInput(input.screenLoads(), MessageConsumer(this, 0))
        bindInput(input.refreshes(), UnreadCountConsumer(this, 0))
        // Load-more passes only while hasMorePages is true; a null flag blocks it.
        bindInput(input.loadMore().filter { hasMorePages.value == true }, io.reactivex.rxjava3.functions.Consumer { loadMessages() })
        bindInput(input.itemClicks(), MessageConsumer(this, 1))
        // Each click flips edit mode; a null value counts as off, so it turns on.
        bindInput(input.deleteClicks(), io.reactivex.rxjava3.functions.Consumer { messageDetailSubject.onNext(messageDetailSubject.value != true) })
        // Single and delete-all clicks only ask for confirmation here; deleteMessage runs later
        // with that position, where -1 means all.
        bindInput(input.itemDeleteClicks(), io.reactivex.rxjava3.functions.Consumer { emptyDataEvent.onNext(it) })
        bindInput(input.deleteAllClicks(), io.reactivex.rxjava3.functions.Consumer { emptyDataEvent.onNext(it) })
    }
}
