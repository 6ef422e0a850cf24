/*
 * A SyncSubject type with no members; its private constructor blocks creating instances elsewhere.
 */
package com.meldalio.logbook.common.legacy.userpreferences

import com.meldalio.logbook.common.sync.SyncSubject

class HistoricUserPreferencesSyncSubject private constructor() : SyncSubject
