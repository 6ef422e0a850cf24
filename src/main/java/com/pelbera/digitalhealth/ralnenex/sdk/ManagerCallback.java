package com.pelbera.digitalhealth.ralnenex.sdk;

/**
 * Callback for SDK operations.
 *
 * @param <T> Type of result to handle on success.
 */
public interface ManagerCallback<T> {
    /**
     * Called when operation succeeds.
     *
     * @param result Result of operation.
     */
    void onSuccess(T result);

    /**
     * Called when operation fails.
     *
     * @param error Error.
     */
    void onError(SdkError error);
}
