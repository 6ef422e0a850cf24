/*
 * Stages of a sync, listed in the order their ordinals follow.
 */
package ralnenex.model;

public enum SyncStage {
    CONNECTED_TO_TAG,
    RALNENEX_FOUND,
    DOWNLOADING_STARTED,
    DOWNLOADING_PROGRESS,
    ENDED;

    private SyncStage() {
    }
}
