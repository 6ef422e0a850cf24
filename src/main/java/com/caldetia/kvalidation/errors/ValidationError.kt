package com.caldetia.kvalidation.errors

import android.content.Context
import androidx.annotation.StringRes

/**
 * One broken rule: the code callers test for, the message to show and the name of the checked value.
 */
class ValidationError(
    @StringRes private val errorMessageId: Int,
    val validationErrorCode: ValidationErrorCode,
    val debugMessage: String = "",
) {

    override fun toString(): String = debugMessage

    fun getErrorMessage(context: Context?): String {
        if (errorMessageId == MESSAGE_NOT_SET_ID) {
            throw IllegalArgumentException("error message id not set")
        }
        return requireNotNull(context).getString(errorMessageId)
    }

    companion object {
        const val MESSAGE_NOT_SET_ID = Int.MAX_VALUE
    }
}
