/*
 * Declares a one-method handle whose cancel call takes no arguments and returns nothing.
 */
package com.meldalio.foreground

interface NotificationCancelHandle {
    fun cancel()
}
