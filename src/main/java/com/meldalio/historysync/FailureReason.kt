/*
 * Names the two failure causes, connection and unknown.
 */
package com.meldalio.historysync

enum class FailureReason {
    CONNECTION,
    UNKNOWN
}
