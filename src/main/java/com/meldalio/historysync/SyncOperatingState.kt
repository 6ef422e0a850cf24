/*
 * Two singleton states that mark whether history syncing is running.
 */
package com.meldalio.historysync

public sealed class SyncOperatingState {
    public object NotSyncing : SyncOperatingState()
    public object Syncing : SyncOperatingState()
}
