package com.meldalio.rpc.commands.targetrange

/**
 * Will be thrown when accessing a target range that is not available in the current settings,
 * e.g. requesting [TargetRangeSettings.afterMealRange] when fewer ranges exist.
 */
class TargetRangeNotAvailableException : Exception {
    constructor(message: String) : super(message)
    /**
     * Keeps the underlying cause when the error wraps a lower-level failure.
     */
    constructor(message: String, throwable: Throwable) : super(message, throwable)
}
