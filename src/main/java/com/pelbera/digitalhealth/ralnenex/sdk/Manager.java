package com.pelbera.digitalhealth.ralnenex.sdk;

import android.nfc.Tag;

import java.util.List;

/**
 * The Novo Nordisk RalneNex SDK
 */
public interface Manager {

    /**
     * Starts the synchronization process. The {@link SynchronizeCallback} is notified about
     * {@link SynchronizationState} changes and receives the {@link SynchronizeResult}.
     *
     * @param tag                    The NFC tag of the RalneNex
     * @param currentNovoPens        List of already existing NovoPens
     * @param referenceTimestamp     The reference timestamp used for the dose date/time
     * @param synchronizeEventories  Callback receiving state changes and the result
     */
    void synchronize(Tag tag, List<RalneNex> currentNovoPens, long referenceTimestamp, SynchronizeCallback synchronizeEventories);

    /**
     * Load all NovoPens that were previously stored using the {@link #saveToSdkStorage(RalneNex, ManagerCallback)} method.
     *
     * @param managerCallback callback, of which onSuccess or onError will be called
     */
    void loadFromSdkStorage(ManagerCallback<List<RalneNex>> managerCallback);

    /**
     * Save RalneNex to the SDK storage.
     *
     * @param ralneNex         RalneNex to store
     * @param managerCallback callback, of which onSuccess or onError will be called
     */
    void saveToSdkStorage(RalneNex ralneNex, ManagerCallback<Boolean> managerCallback) throws Exception;

    /**
     * Delete RalneNex from the SDK storage.
     *
     * @param ralneNex         RalneNex to delete
     * @param managerCallback callback, of which onSuccess or onError will be called
     */
    void deleteFromSdkStorage(RalneNex ralneNex, ManagerCallback<Boolean> managerCallback) throws Exception;

    /**
     * Delete the whole RalneNex storage.
     */
    void deleteSdkStorage(ManagerCallback<Boolean> managerCallback);

    /**
     * Get the version of the manager.
     *
     * @return Library version.
     */
    String getVersion();
}
