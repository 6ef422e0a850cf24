/*
 * Calls the Notifier's cancel once for each channel in ALL_CGM_CHANNELS, in the set's insertion
 * order.
 */
package com.meldalio.cgm.common.notification

import com.meldalio.notification.android.Notifier

fun Notifier.cancelAllByChannels() = ALL_CGM_CHANNELS.forEach { cancel(it) }
