/*
 * Runs the change-password screen. The new, confirm and old password inputs and the change clicks
 * from ChangePasswordBindings are each fed into ProfileEditViewModel, and its three validation
 * outputs are observed back onto the ThreeSpinnerBinding layout. The activity finishes once the
 * view model emits passwordChanged.
 */
package com.evneren.twentyseven9.module.profile.ui.activity

import app.util.accept
import android.os.Bundle
import com.evneren.twentyseven9.R
import app.account.ProfileEditViewModel
import app.binding.ThreeSpinnerBinding
import app.profile.ui.ChangePasswordBindings
import org.koin.androidx.viewmodel.ext.android.viewModel

class ChangePasswordActivity : app.ui.BaseActivity() {

    private val viewModel: ProfileEditViewModel by viewModel()

    override fun shouldShowBackButton(): Boolean = true
    override fun getToolbarTitle(): String {
        return getString(R.string.change_password_page_title)
    }

    private lateinit var binding: ThreeSpinnerBinding

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        val binding = ThreeSpinnerBinding.inflate(layoutInflater)

        bindLayout(binding)

        // Stored only after bindLayout; because the field is lateinit, reading it earlier throws.
        this.binding = binding

        bindViewModel(viewModel)

        val bindings = ChangePasswordBindings(this, binding)

        viewModel.disposeBag.accept(bindings.disposeBag)

        viewModel.subscribeAndConsume(bindings.newPasswordInput, app.account.NewPasswordValidationConsumer(viewModel, 0))
        viewModel.subscribeAndConsume(bindings.confirmPasswordInput, app.account.MultiActionHandler(0, viewModel))
        viewModel.subscribeAndConsume(bindings.oldPasswordInput, app.account.PasswordValidationConsumer(viewModel, 0))
        viewModel.subscribeAndConsume(bindings.changeClicks, app.referral.ActionHandler(4, viewModel))
        // Each input has its own validation output, so the new, confirm and current password
        // results are shown separately on the binding.
        with(viewModel) {

            observe(this.newPasswordValidation, app.ui.callbacks.ResultHandler(binding, 4, this@ChangePasswordActivity))
            observe(this.confirmPasswordValidation, app.ui2.UiCallback(binding, 6, this@ChangePasswordActivity))
            observe(this.currentPasswordValidation, app.auth.ui.ActionHandler(binding, 4, this@ChangePasswordActivity))
            // Any emission closes the screen, and the emitted value itself is ignored.
            observe(this.passwordChanged) { finish() }
        }
    }
    companion object {
        const val initialValue = 0
    }
}
