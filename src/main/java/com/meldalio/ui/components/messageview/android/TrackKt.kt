/*
 * Maps message types to monitoring buckets. Error and Warning go to SERVICE_DELIVERY; Reminder and
 * Info go to OPTIMIZATION.
 */
@file:JvmName("TrackKt")

package com.meldalio.ui.components.messageview.android

import com.meldalio.monitoring.track.TrackingBucket
import com.meldalio.ui.components.messageview.ErrorMessageViewType
import com.meldalio.ui.components.messageview.InfoMessageViewType
import com.meldalio.ui.components.messageview.MessageViewType
import com.meldalio.ui.components.messageview.ReminderMessageViewType
import com.meldalio.ui.components.messageview.WarningMessageViewType
import com.meldalio.ui.components.messageview.internal.MessageViewData

/**
 * Derived from the style's type, so it throws whenever that type is unsupported.
 */
internal val MessageViewData.trackingBucket: TrackingBucket
    get() = style.type.trackingBucket

/**
 * Any other MessageViewType makes error throw IllegalStateException, so tracking such a message
 * without a customTrackingBucket crashes.
 */
internal val MessageViewType.trackingBucket: TrackingBucket
    get() = when (this) {
        ErrorMessageViewType, WarningMessageViewType -> TrackingBucket.SERVICE_DELIVERY
        ReminderMessageViewType, InfoMessageViewType -> TrackingBucket.OPTIMIZATION
        else -> error("Unsupported trackingBucket for MessageViewType: $this")
    }
