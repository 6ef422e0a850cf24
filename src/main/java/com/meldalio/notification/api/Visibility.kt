/*
 * Serializable set of the three visibility levels a notification may take.
 */
package com.meldalio.notification.api

import java.io.Serializable

public enum class Visibility: Serializable {
    PUBLIC, PRIVATE, SECRET,
}
