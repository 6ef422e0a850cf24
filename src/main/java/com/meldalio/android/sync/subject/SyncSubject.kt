package com.meldalio.android.sync.subject

/**
 * Common superclass for objects that have to be synchronized with the server, like challenges and log entries.
 */
abstract class SyncSubject
