package com.meldalio.historysync

import java.time.OffsetDateTime

/**
 * Every result, success or failure alike, carries name, type, id and last successful sync.
 */
public sealed class SyncResult {
    public abstract val name: String
    public abstract val type: SourceType
    public abstract val id: String

    /**
     * Date of the last time the sync was done
     */
    public abstract val lastSuccessfulSync: OffsetDateTime?

    public abstract class Success : SyncResult()
    public abstract class Failure : SyncResult()
}
