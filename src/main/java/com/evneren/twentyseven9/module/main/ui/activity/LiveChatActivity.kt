package com.evneren.twentyseven9.module.main.ui.activity

import android.content.Intent
import android.net.Uri
import android.os.Bundle
import app.auth.ui.ActionHandler
import app.binding.ChatWindowBinding
import app.dispatch2.ActionDispatcher as ActionConsumer
import app.dispatch2.CallbackDispatcher as EventConsumer
import app.dispatch2.ActionConsumer as InputConsumer
/* Left out of the build: the chat SDK's file-path helper (R8 name); the SDK takes the result itself.
import le.k_2
*/
import app.main.nav.LiveChatActionHandler
import org.koin.androidx.viewmodel.ext.android.viewModel
import app.ui.BaseActivity
import app.home2.UserProfileViewModel
import java.io.File

class LiveChatActivity : BaseActivity() {

    private lateinit var binding: ChatWindowBinding
    val viewModel: UserProfileViewModel by viewModel()

    override fun shouldShowBackButton(): Boolean = true

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)

        val binding = ChatWindowBinding.inflate(layoutInflater)
        // onActivityResult reads binding.chatWindow, so this field must be set before any result
        // can come back.
        this.binding = binding
        bindLayout(binding)

        bindViewModel(viewModel)
        val input = LiveChatActionHandler(this)
        viewModel.disposeBagSubject.onNext(input.disposeBag())
        viewModel.subscribeInput(createSignal, ActionConsumer(15, viewModel))
        viewModel.subscribeInput(refreshSignal, InputConsumer(17, viewModel))
        viewModel.subscribeInput(retrySignal, EventConsumer(15, viewModel))

        observe(viewModel.userProfile, ActionHandler(this, 2, this.binding))

        createSignal.onNext(Unit)
    }

    override fun onActivityResult(requestCode: Int, resultCode: Int, intent: Intent?) {
        super.onActivityResult(requestCode, resultCode, intent)
        /* Left out of the build: this reaches the chat SDK's private upload callback (R8 names), which
           has no public API; the SDK's onActivityResult below takes the picked file instead.
        val chatWindow = binding.chatWindow
        // Hands the picked file to the chat window's pending upload callback
        if (requestCode == 21354) {
            // Only a successful result that carries an intent delivers data. Any other result
            // answers the pending callback with null.
            if (resultCode == RESULT_OK && intent != null) {
                if (chatWindow.S == null) {
                    try {
                        val filePath = k_2.b(chatWindow.context, intent.data)
                        Uri.fromFile(File(filePath))
                    } catch (e: Exception) {
                    }
                    throw NullPointerException()
                }
                // This stays null if the intent's data string cannot be parsed, and that null is
                // passed on as the result.
                var results: Array<Uri>? = null
                try {
                    results = arrayOf(Uri.parse(intent.dataString))
                } catch (e: Exception) {
                }
                chatWindow.S.onReceiveValue(results)
                // Cleared after delivery, so a later result does not invoke this callback again.
                chatWindow.S = null
            } else {
                // A cancelled or empty result still answers a waiting callback with null and
                // clears it. If no callback is waiting, nothing happens.
                val callback = chatWindow.S
                if (callback != null) {
                    callback.onReceiveValue(null)
                    chatWindow.S = null
                }
            }
        }
        */
        binding.chatWindow.onActivityResult(requestCode, resultCode, intent)
    }

    override fun getToolbarTitle(): String =
        ""
}
