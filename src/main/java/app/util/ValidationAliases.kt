package app.util

// The e-mail and password checks under the names the profile dispatchers import.
fun String.isValidEmail(): Boolean = StringUtils.isValidEmail(this)
fun isValidPassword(password: String): Boolean = StringUtils.isValidPassword(password)
