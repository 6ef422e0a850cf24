/*
 * Runs a block and returns true, for callers that must produce a Boolean.
 */
package com.meldalio.core.util

inline fun consume(function: () -> Unit): Boolean {
    function()
    return true
}
