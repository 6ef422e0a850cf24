/*
 * Marker type used as a class token that identifies the pro-source sync, and it can't be
 * constructed from outside.
 */
package com.meldalio.logbook.feature.pro.state

import com.meldalio.logbook.common.sync.SyncSubject

internal class ProSourceSyncSubject private constructor() : SyncSubject
