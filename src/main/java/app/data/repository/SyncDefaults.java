/*
 * Holds one default SyncInfoDto, built from Timestamp.MIN_MILLIS and InternalSyncInfo.EMPTY and
 * set once in the static initializer, plus a singleton INSTANCE.
 */
package app.data.repository;

import com.quanoto.rmf.dawn.time.Timestamp;

import sync.InternalSyncInfo;

public final class SyncDefaults {
    public static final SyncInfoDto defaultConfig;
    public static final SyncDefaults INSTANCE = new SyncDefaults();

    static {
        long minMillis = Timestamp.MIN_MILLIS;
        defaultConfig = new SyncInfoDto(minMillis, InternalSyncInfo.EMPTY);
    }
}
