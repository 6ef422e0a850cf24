/*
 * Declares a one-method contract whose implementations hand out an Int on each nextId call.
 */
package com.meldalio.notification.android.internal

interface NotificationIdGenerator {
    fun nextId(): Int
}
