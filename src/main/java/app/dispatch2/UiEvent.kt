package app.dispatch2

/** An event the home screen's uiEvent streams carry; nothing sends one yet. */
class UiEvent
