/*
 * Throws AssertionError with the message when expression is false.
 */
package com.meldalio.bluecandy.rpc.extensions

fun assertionError(expression: Boolean, message: String = "") {
  if (!expression) throw AssertionError(message)
}
