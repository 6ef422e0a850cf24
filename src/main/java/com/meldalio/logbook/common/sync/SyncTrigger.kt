package com.meldalio.logbook.common.sync

/**
 * Marker interface for sync triggers.
 */
interface SyncTrigger
