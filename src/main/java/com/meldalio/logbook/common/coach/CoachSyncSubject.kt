/*
 * Marker subject for coach sync, used only as a class token.
 */
package com.meldalio.logbook.common.coach

import com.meldalio.logbook.common.sync.SyncSubject

class CoachSyncSubject private constructor() : SyncSubject
