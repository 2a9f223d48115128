package app.ui

import app.core.ApiClient
import org.koin.android.ext.koin.androidContext
import org.koin.core.parameter.ParametersHolder
import org.koin.core.scope.Scope

/**
 * androidContext() fails unless Koin was started with an Android context.
 */
private val ApiClientDefinition = { it: Scope, _: ParametersHolder ->
    ApiClient(it.androidContext())
} as Scope.(ParametersHolder) -> Any?
