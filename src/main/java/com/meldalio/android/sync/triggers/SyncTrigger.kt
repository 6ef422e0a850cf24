package com.meldalio.android.sync.triggers

/**
 * Common supertype for sync triggers.
 */
interface SyncTrigger
