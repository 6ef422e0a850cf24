/*
 * Marker SyncSubject type for pump basal sync, never instantiated outside itself.
 */
package com.meldalio.android.sync.service

import com.meldalio.logbook.common.sync.SyncSubject

class PumpBasalSyncSubject private constructor(): SyncSubject
