/*
 * The states a validation result can hold; TransferCalls reads ERROR as a failed check.
 */
package com.evneren.twentyseven9.model

enum class ValidateStatus {
    NONE,
    SUCCESS,
    ERROR
}
