package app.task

/** The message logged when background work is called from another thread. */
object BackgroundThreadMessage : () -> Any {
    override fun invoke(): Any =
        "Must be called on a background thread, was called on " +
            BackgroundExecutors.ThreadInfo.currentThreadName() + "."
}
