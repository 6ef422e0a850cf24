/*
 * Reports a self-test failure with a message and, optionally, the underlying cause.
 */
package com.meldalio.android.boluscalculator.engine.errors

class SelfTestException : BolusCalculatorException {
    constructor(message: String) : super(message)
    constructor(message: String, cause: Throwable) : super(message, cause)
}
