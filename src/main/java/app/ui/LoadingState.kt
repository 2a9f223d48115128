package app.ui

/**
 * What a screen shows while its view model loads: the loading dialog, the inline loading layout,
 * nothing (success), or the empty, fail or no-internet layout.
 */
enum class LoadingState {
    LOADING, SUCCESS, FAIL, EMPTY, NO_INTERNET, DISPLAY_LOADING
}
