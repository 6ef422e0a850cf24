/*
 * Matches sync info to subject T by exact class equality, so subclasses of T don't match.
 */
@file:JvmName("SyncInfoKt")

package com.meldalio.logbook.common.sync

inline fun <reified T : SyncSubject> SyncInfo.ofSyncSubject(): Boolean {
    return this.syncSubjectClass == T::class.java
}
