package com.meldalio.android.coaching

/**
 * Represents a message attribute containing a key and a value.
 *
 * @property key The key of the message attribute.
 * @property value The value of the message attribute.
 */
data class MessageAttribute(
    val key: String,
    val value: String
)
