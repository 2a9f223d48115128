package app.state

/** The home screen's saved state; the screen holds one and reads nothing from it yet. */
class HomeStateHolder
