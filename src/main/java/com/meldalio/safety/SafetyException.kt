package com.meldalio.safety

/**
 * Base class for all safety related exceptions
 *
 * SafetyExceptions can be kept alive during the lifetime of the app so it must not hold any reference to any lifetime objects.
 *
 * They must not contain any private information.
 *
 * The stacktrace of the allocation point can be expensive on android.
 * Also we found most of the time deep down chains of exceptions hold a reference to the element that caused the exception.
 * This is unwanted since we don't know if the cause element was null (which is not the case when the exception was created) at the time of the wrapping exception creation.
 * Therefore we recommend instances of SafetyException to override `fillInStackTrace` as follows:
 * ```kotlin
 * // Prevent allocation of stacktrace elements when SafetyException is created.
 * // Also prevents hanging on to the cause element.
 * override fun fillInStackTrace(): Throwable {
 *     return this;
 * }
 * ```
 */
open class SafetyException(message: String, cause: Throwable? = null) : Exception(message, cause) {

    /**
     * The copy keeps the message and takes this exception as its cause. checkNotNull throws only
     * if a subclass makes message return null. Subclasses override this so the copy keeps their
     * own type.
     */
    open fun createCopy(): SafetyException = SafetyException(checkNotNull(message), this)
}
