package app.game

import app.ui.BaseDialogFragment
import app.ui.BaseFragment
import com.evneren.twentyseven9.util.DisposeBag

// The inputs' getter form of the screens' dispose bag.
internal fun BaseFragment.getDisposeBag(): DisposeBag = disposeBag
internal fun BaseDialogFragment.getDisposeBag(): DisposeBag = disposeBag

// ChangeGamePasswordDialogFragment's way of showing a field's validation.
internal fun com.evneren.twentyseven9.common.view.CustomSpinnerEditText.setValidateError(model: app.util.ValidateModel) =
    setValidateError(context, model)
internal fun com.evneren.twentyseven9.common.view.CustomSpinnerEditText.setValidateError(context: android.content.Context, model: app.util.ValidateModel) =
    showValidation(app.util.KeyboardUtils.validationLabel(context, model))
