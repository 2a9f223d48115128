package app.auth.ui

import app.core.ResourceHelper

// The names some handlers give the screens they are built with.
typealias HomeViewModel2 = PhoneSignUpFragment
typealias ContactMethodFragment = ResetPasswordFragment

fun ResourceHelper.getConditionalColor(trueColor: Int, condition: Boolean, falseColor: Int): Int =
    getColorByCondition(trueColor, condition, falseColor)
