/*
 * Contract for one value check: isValid judges a value, while mutable properties hold a
 * precondition, error code, message id and severity.
 */
package com.caldetia.bcvalidation.validators

import com.caldetia.bcvalidation.errors.ErrorLevel
import com.caldetia.bcvalidation.errors.ValidationErrorCode

interface ValueValidator {
    fun isValid(result: Any?): Boolean
    var precondition: ((Any?) -> Boolean)?
    var errorCode: ValidationErrorCode
    var errorMessageResId: Int
    var errorLevel: ErrorLevel
}
