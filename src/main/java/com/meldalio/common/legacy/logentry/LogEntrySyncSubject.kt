/*
 * A SyncSubject with no members of its own; the private constructor means only code inside this
 * class can create instances.
 */
package com.meldalio.common.legacy.logentry

import com.meldalio.logbook.common.sync.SyncSubject

class LogEntrySyncSubject private constructor() : SyncSubject
