/*
 * Merge outcomes, each naming its device and source type, split into abstract Failure and Success
 * branches.
 */
package com.meldalio.historysync

public sealed class MergeResult {
    public abstract val device: SyncableDevice
    public abstract val type: SourceType

    public abstract class Failure: MergeResult()
    public abstract class Success: MergeResult()
}
