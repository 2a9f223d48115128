/*
 * Builds the contact-us screen as a single RecyclerView filled by a ContactUsAdapter and driven by
 * a LanguageViewModel. The create signal and the contact clicks from a ContactUsActionHandler are
 * the inputs. Of the three observed streams, languageAvailable carries strings that are opened as
 * URIs.
 */
package com.evneren.twentyseven9.module.main.ui.activity

import android.net.Uri
import android.content.Intent
import android.os.Bundle
import app.adapter.ContactUsAdapter
import app.callback.ActionConsumer as CallbackConsumer
import com.evneren.twentyseven9.R
import app.binding.SimpleLayoutBinding
import app.dispatch2.ActionDispatcher as ActionConsumer
import app.dispatch2.ActionConsumer as InputConsumer
import app.main.nav.ContactUsActionHandler
import org.koin.androidx.viewmodel.ext.android.viewModel
import app.ui.BaseActivity
import app.util.RxExtensions
import app.home2.LanguageViewModel

class ContactUsActivity : BaseActivity() {

    private lateinit var binding: SimpleLayoutBinding
    private val viewModel: LanguageViewModel by viewModel()
    /**
     * Only the wrapper's value is set on the RecyclerView as its adapter.
     */
    val contactAdapter = RxExtensions.createDefault(ContactUsAdapter())

    override fun shouldShowBackButton(): Boolean = true

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        val binding = SimpleLayoutBinding.inflate(layoutInflater).apply {
            recyclerView.adapter = contactAdapter.value
        }
        bindLayout(binding)
        this.binding = binding

        bindViewModel(viewModel)
        val input = ContactUsActionHandler(this)
        viewModel.disposeBagSubject.onNext(input.disposeBag())
        viewModel.subscribeInput(createSignal, ActionConsumer(13, viewModel))
        viewModel.subscribeInput(input.contactClicks(), InputConsumer(15, viewModel))

        observe(viewModel.languageSelected, CallbackConsumer(5, this))
        // Each string on languageAvailable is parsed as a URI and handed to an ACTION_VIEW intent,
        // so the contact links open in an outside app.
        observe(viewModel.languageAvailable) { startActivity(Intent(Intent.ACTION_VIEW, Uri.parse(it))) }
        observe(viewModel.languages, ActionConsumer(3, this))

        // This is emitted only after every subscription and observer above is attached.
        createSignal.onNext(Unit)
    }

    override fun getToolbarTitle(): String =
        getString(R.string.contact_us_page_title)
}
