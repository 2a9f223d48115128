package app.dispatch2

import com.evneren.twentyseven9.server.response.RootResponse

// Handlers
val IgnoreRootResponseHandler = { _: RootResponse -> }
