package com.meldalio.android.sync

import com.meldalio.logbook.common.sync.SyncSubject

/**
 * Marker SyncSubject whose private constructor blocks outside instantiation.
 */
class PumpBasalSyncSubject private constructor() : SyncSubject
