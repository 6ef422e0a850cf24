package com.meldalio.logbook.common.legacy.userpreferences

import com.meldalio.logbook.common.sync.SyncSubject

/**
 * Never instantiated; only its class is compared against sync events.
 */
@Suppress("ConvertSecondaryConstructorToPrimary")
// SyncSubject that marks sync events concerning the user preferences
class UserPrefsSyncSubject private constructor() : SyncSubject
