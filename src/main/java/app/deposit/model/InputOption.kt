package app.deposit.model

import app.util.ValidateModel

/** A form input's validation result, keyed by the input's name. */
data class InputOption(
    val name: String?,
    val validateModel: ValidateModel?
)
