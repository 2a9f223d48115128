package app.util

/** What the random-bonus dialog reports to its host: a close request, and that it was dismissed. */
interface RandomBonusViewModel {
    fun requestDismiss()
    fun onDismiss()
}
