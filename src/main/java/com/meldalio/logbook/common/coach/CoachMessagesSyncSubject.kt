/*
 * Marks coach messages as a sync subject. The private constructor keeps other code from creating
 * instances.
 */
package com.meldalio.logbook.common.coach

import com.meldalio.logbook.common.sync.SyncSubject

class CoachMessagesSyncSubject private constructor() : SyncSubject
