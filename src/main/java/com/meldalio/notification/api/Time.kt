/*
 * Serializable choice of a notification time: the current moment, a given timestamp, or none.
 */
package com.meldalio.notification.api

import java.io.Serializable

public sealed class Time : Serializable {
    public data object Now : Time()
    public data class When(val timestamp: Long) : Time()
    public data object None : Time()
}
