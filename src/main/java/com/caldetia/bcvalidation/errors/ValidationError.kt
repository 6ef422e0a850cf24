/*
 * Represents one validation failure carrying a string resource id, a code, a severity and a debug
 * text; sorting follows the code and toString shows only the debug text.
 */
package com.caldetia.bcvalidation.errors

import android.content.Context
import androidx.annotation.StringRes

class ValidationError(@StringRes private val errorMessageId: Int,
        val validationErrorCode: ValidationErrorCode,
        val level: ErrorLevel,
        val debugMessage: String) : Comparable<ValidationError>{

    /**
     * Defaults to ERROR level with an empty debug message.
     */
    constructor(@StringRes errorMessageId: Int, validationErrorCode: ValidationErrorCode)
            : this(errorMessageId, validationErrorCode, ErrorLevel.ERROR, "")

    override fun toString(): String {
        return debugMessage
    }

    override fun compareTo(other: ValidationError): Int {
        return validationErrorCode.compareTo(other.validationErrorCode)
    }

    fun getErrorMessage(context: Context): String {
        // Int.MAX_VALUE marks an unset id, the same value as
        // ValueValidatorBase.MESSAGE_NOT_SET_ID.
        if (errorMessageId == Int.MAX_VALUE){
            throw IllegalArgumentException("error message id not set")
        }
        return context.getString(errorMessageId)
    }
}
