/*
 * Supplies storage and defaults for the configurable ValueValidator properties, so concrete
 * validators only implement isValid and toString. Each property reads and writes a protected
 * backing field that subclasses may also set directly.
 */
package com.caldetia.bcvalidation.validators

import com.caldetia.bcvalidation.errors.ErrorLevel
import com.caldetia.bcvalidation.errors.ValidationErrorCode

abstract class ValueValidatorBase : ValueValidator {

    protected var _precondition: ((Any?) -> Boolean)? = null
    override var precondition: ((Any?) -> Boolean)?
        get() = _precondition
        set(value) { _precondition = value }

    /**
     * Starts as MESSAGE_NOT_SET_ID, the same sentinel that ValidationError.getErrorMessage
     * rejects.
     */
    protected var _errorMsgResId: Int = Int.MAX_VALUE
    override var errorMessageResId: Int
        get() = _errorMsgResId
        set(value) { _errorMsgResId = value }

    /**
     * Failures default to ERROR severity.
     */
    protected var _errorLevel: ErrorLevel = ErrorLevel.ERROR
    override var errorLevel: ErrorLevel
        get() = _errorLevel
        set(value) { _errorLevel = value }

    protected var _errorCode: ValidationErrorCode = ValidationErrorCode.DEFAULT
    override var errorCode: ValidationErrorCode
        get() = _errorCode
        set(value) { _errorCode = value }

    /**
     * Fallback description for subclasses that do not override it.
     */
    override fun toString(): String {
        return "Custom validator"
    }

    companion object {
        const val MESSAGE_NOT_SET_ID = Int.MAX_VALUE
    }
}
