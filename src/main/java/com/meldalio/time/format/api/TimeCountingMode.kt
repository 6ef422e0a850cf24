/*
 * Names the two directions in which time can be counted.
 */
package com.meldalio.time.format.api

public enum class TimeCountingMode {
    Forwards, Backwards
}
