/*
 * Marker sync subject whose private constructor prevents outside instances.
 */
package com.meldalio.logbook.common.prosource

import com.meldalio.logbook.common.sync.SyncSubject

class ProSourceSyncSubject private constructor(): SyncSubject
