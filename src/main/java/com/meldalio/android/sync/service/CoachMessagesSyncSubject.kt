/*
 * Marker SyncSubject type with no members, never instantiated outside itself.
 */
package com.meldalio.android.sync.service

import com.meldalio.logbook.common.sync.SyncSubject

class CoachMessagesSyncSubject private constructor() : SyncSubject
