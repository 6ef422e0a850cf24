/*
 * Marker type naming this sync; its private constructor prevents instances.
 */
package com.meldalio.logbook.feature.accuchekorder

import com.meldalio.logbook.common.sync.SyncSubject

internal class AccuChekOrderSyncSubject private constructor() : SyncSubject
