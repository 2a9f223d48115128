package com.evneren.twentyseven9.module.main.ui.activity

import android.net.Uri
import android.content.Intent
import android.os.Bundle
import com.evneren.twentyseven9.R
import app.binding.AboutUsBinding
import app.main.nav.AboutUsBinder
import org.koin.androidx.viewmodel.ext.android.viewModel
import app.ui.BaseActivity
import app.home2.ContactUsViewModel

class AboutUsActivity : BaseActivity() {

    lateinit var binding: AboutUsBinding
    private val viewModel: ContactUsViewModel by viewModel()

    override fun shouldShowBackButton(): Boolean = true

    /**
     * Every input and observer is attached before createSignal fires, so anything the view model
     * emits on creation reaches the toast and status observers.
     */
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        val binding = AboutUsBinding.inflate(layoutInflater)
        bindLayout(binding)
        this.binding = binding

        bindViewModel(viewModel)
        val input = AboutUsBinder(this, this.binding)
        // The binder's dispose bag goes to the view model before any of its click streams are
        // subscribed.
        viewModel.disposeBagSubject.onNext(input.disposeBag)
        viewModel.subscribeInput(createSignal, app.dispatch2.ActionDispatcher(12, viewModel))
        viewModel.subscribeInput(input.facebookClicks, app.dispatch2.ActionConsumer(12, viewModel))
        viewModel.subscribeInput(input.instagramClicks, app.dispatch2.CallbackDispatcher(10, viewModel))
        viewModel.subscribeInput(input.twitterClicks, app.callback.ActionConsumer(14, viewModel))
        viewModel.subscribeInput(input.youtubeClicks, app.dialog.UiEventConsumer(4, viewModel))

        observe(viewModel.toastMessage) { startActivity(Intent(Intent.ACTION_VIEW, Uri.parse(it))) }
        observe(viewModel.statusMessage, app.callback.ActionConsumer(4, this))
        createSignal.onNext(Unit)
    }

    override val toolbarTitle: String
        get() = getString(R.string.about_us_page_title)
}
