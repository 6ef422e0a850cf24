/*
 * Empty marker interface whose classes identify features in SyncInfo and SyncService.
 */
package com.meldalio.logbook.common.sync

interface SyncSubject
