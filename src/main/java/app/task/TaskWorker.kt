package app.task

import java.util.concurrent.ExecutorService

/** Runs background work on the given executor service. */
class TaskWorker(val executorService: ExecutorService)
