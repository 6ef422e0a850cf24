/*
 * Adds progress updates through onNewState to SdkCallback's onError and onSuccess results.
 */
package ralnenex.model;

public interface SyncStateCallback<T> extends SdkCallback<T> {
    void onNewState(SyncState state);
}
