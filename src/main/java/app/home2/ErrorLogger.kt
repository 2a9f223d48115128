package app.home2

object ErrorLogger {
    /** Prints the error of a failed contact list build; nothing is shown. */
    val logger: (Throwable) -> Unit = { it.printStackTrace() }
}
