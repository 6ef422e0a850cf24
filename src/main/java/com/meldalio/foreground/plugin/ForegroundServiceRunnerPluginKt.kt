/*
 * Declares type aliases: start and stop actions as star-projected two- and one-argument functions,
 * and a factory mapping a NotificationDestination to a nullable PendingIntent.
 */
@file:JvmName("ForegroundServiceRunnerPluginKt")

package com.meldalio.foreground.plugin

import android.app.PendingIntent
import com.meldalio.foreground.NotificationDestination

public typealias StartSessionAction = Function2<*, *, *>

public typealias StopSessionAction = Function1<*, *>

public typealias PendingIntentFactoryFactory = (NotificationDestination) -> PendingIntent?
