package ralnenex.model;

/**
 * Adds progress updates on top of the error and success callbacks.
 */
public interface SyncStateCallback extends SdkCallback {
    void onNewState(SyncState state);
}
