package com.pelbera.digitalhealth.ralnenex.sdk;

/**
 * Callback for SDK operations with synchronization state callback
 */
public interface SynchronizeCallback extends ManagerCallback<SynchronizeResult> {
    /**
     * Called on every synchronization state change.
     *
     * @param newState New synchronization state
     */
    void onNewState(SynchronizationState newState);
}
