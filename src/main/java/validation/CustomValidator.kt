/*
 * Base for validators: subclasses implement isValid and may override the open accessors. Each
 * accessor is backed by a public underscore field that holds a default until it is set.
 */
package validation

import errors.ErrorCode
import errors.ErrorLevel

abstract class CustomValidator() {

    companion object {
        /**
         * Int.MAX_VALUE marks that no error message resource has been assigned.
         */
        const val MESSAGE_NOT_SET_ID = Int.MAX_VALUE
    }

    var _precondition: ((Any?) -> Boolean)? = null

    open var precondition: ((Any?) -> Boolean)?
        get() = _precondition
        set(value) {
            _precondition = value
        }

    abstract fun isValid(
        option: Any?
    ): Boolean

    var _errorMsgResId: Int = MESSAGE_NOT_SET_ID

    open var errorMessageResId: Int
        get() = _errorMsgResId
        set(value) {
            _errorMsgResId = value
        }

    /**
     * A validator reports ERROR level and the DEFAULT code unless these are changed.
     */
    var _errorLevel: ErrorLevel = ErrorLevel.ERROR

    open var errorLevel: ErrorLevel
        get() = _errorLevel
        set(value) {
            _errorLevel = value
        }

    var _errorCode: ErrorCode = ErrorCode.DEFAULT

    open var errorCode: ErrorCode
        get() = _errorCode
        set(value) {
            _errorCode = value
        }

    override fun toString(): String = "Custom validator"
}
