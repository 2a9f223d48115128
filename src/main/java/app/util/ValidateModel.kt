/*
 * Holds a field's validation status, with a literal message or a string resource id, defaulting to
 * NONE.
 */
package app.util

import com.evneren.twentyseven9.model.ValidateStatus
import java.io.Serializable

data class ValidateModel(
    val status: ValidateStatus = ValidateStatus.NONE,
    val errorMessage: String? = null,
    val errorMessageId: Int? = null,
) : Serializable
