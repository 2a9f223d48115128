package app.account

// The handlers the dispatchers name by what they handle; each is the callback that does it.
typealias ChangePasswordErrorHandler = PasswordErrorCallback
typealias OtpSuccessHandler = GetCodeCallback
typealias OtpErrorHandler = VerifyErrorCallback
