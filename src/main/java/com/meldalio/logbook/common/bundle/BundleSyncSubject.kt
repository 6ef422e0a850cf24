/*
 * Marker type for bundle sync whose private constructor allows no instances.
 */
package com.meldalio.logbook.common.bundle

import com.meldalio.logbook.common.sync.SyncSubject

class BundleSyncSubject private constructor() : SyncSubject
