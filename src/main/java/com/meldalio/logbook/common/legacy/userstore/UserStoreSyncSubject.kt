/*
 * Marker type for the user store sync; its private constructor blocks creating instances.
 */
package com.meldalio.logbook.common.legacy.userstore

import com.meldalio.logbook.common.sync.SyncSubject

class UserStoreSyncSubject private constructor() : SyncSubject
