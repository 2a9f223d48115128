package app.ui

import app.core.ApiClient
import app.core.CryptoHelper
import app.preference.PreferenceStore
import org.koin.android.ext.koin.androidContext
import org.koin.core.parameter.ParametersHolder
import org.koin.core.scope.Scope

/**
 * androidContext() fails unless Koin was started with an Android context.
 * Builds ApiClient from the Koin Android context, PreferenceStore and CryptoHelper.
 */
private val ApiClientDefinition = { it: Scope, _: ParametersHolder ->
    ApiClient(it.androidContext(), it.get<PreferenceStore>(), it.get<CryptoHelper>())
} as Scope.(ParametersHolder) -> Any?
