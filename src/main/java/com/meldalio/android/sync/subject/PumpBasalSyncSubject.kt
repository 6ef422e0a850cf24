/*
 * Empty, uninstantiable SyncSubject subtype that can parameterize a SyncService implementation.
 */
package com.meldalio.android.sync.subject

class PumpBasalSyncSubject  private constructor() : SyncSubject()
