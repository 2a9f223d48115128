package app.lambda

/** The Kotlin lambda base class that the compiled handlers extend, under the name they give it. */
typealias LambdaBase = kotlin.jvm.internal.Lambda<Unit>
