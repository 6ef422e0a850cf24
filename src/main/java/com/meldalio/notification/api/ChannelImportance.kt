/*
 * Four importance levels for a channel; ChannelData defaults to HIGH.
 */
package com.meldalio.notification.api

enum class ChannelImportance {
    URGENT,
    HIGH,
    MEDIUM,
    LOW,
}
