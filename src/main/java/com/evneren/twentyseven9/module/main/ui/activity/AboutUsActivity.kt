/*
 * Builds the about-us screen. It inflates the layout, feeds a create signal and four click streams
 * from an AboutUsBinder into a ContactUsViewModel, and opens each string the view model emits on
 * toastMessage as a URI. All inputs and observers are attached before the create signal fires at
 * the end of onCreate.
 */
package com.evneren.twentyseven9.module.main.ui.activity

import android.net.Uri
import android.content.Intent
import android.os.Bundle
import app.callback.ActionConsumer as CallbackConsumer
import com.evneren.twentyseven9.R
import app.binding.AboutUsBinding
import app.dispatch2.ActionDispatcher as ActionConsumer
import app.dispatch2.CallbackDispatcher as EventConsumer
import app.dispatch2.ActionConsumer as InputConsumer
import app.dialog.UiEventConsumer as InputHandler
import app.main.nav.AboutUsBinder
import org.koin.androidx.viewmodel.ext.android.viewModel
import app.ui.BaseActivity
import app.home2.ContactUsViewModel

class AboutUsActivity : BaseActivity() {

    /**
     * Assigned in onCreate. Reading it before then throws UninitializedPropertyAccessException.
     */
    lateinit var binding: AboutUsBinding
    private val viewModel: ContactUsViewModel by viewModel()

    override fun shouldShowBackButton(): Boolean = true

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        val binding = AboutUsBinding.inflate(layoutInflater)
        bindLayout(binding)
        // The field is set before the binder below is built, so the binder gets this same binding.
        this.binding = binding

        bindViewModel(viewModel)
        val input = AboutUsBinder(this, this.binding)
        viewModel.disposeBagSubject.onNext(input.disposeBag())
        viewModel.subscribeInput(createSignal, ActionConsumer(12, viewModel))
        viewModel.subscribeInput(input.facebookClicks(), InputConsumer(12, viewModel))
        viewModel.subscribeInput(input.instaClicks(), EventConsumer(10, viewModel))
        viewModel.subscribeInput(input.twitterClicks(), CallbackConsumer(14, viewModel))
        viewModel.subscribeInput(input.youtubeClicks(), InputHandler(4, viewModel))

        // Each emitted string is parsed as a URI and opened by whichever app handles ACTION_VIEW
        // for it.
        observe(viewModel.toastMessage) { startActivity(Intent(Intent.ACTION_VIEW, Uri.parse(it))) }
        observe(viewModel.statusMessage, CallbackConsumer(4, this))
        // This is sent only after the createSignal subscription and both observers are attached,
        // so they are already in place when it arrives.
        createSignal.onNext(Unit)
    }

    override fun getToolbarTitle(): String =
        getString(R.string.about_us_page_title)
}
