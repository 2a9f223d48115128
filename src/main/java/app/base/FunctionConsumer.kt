package app.base

/** The download's progress consumer (callback/ActionConsumer 15); same shape as Function1Wrapper. */
typealias FunctionConsumer = app.core.Function1Wrapper
