/*
 * Receives every synchronization state a RalneNexSession records, called synchronously from its
 * methods.
 */
package com.pelbera.digitalhealth.ralnenex.sdk.nfc;

import com.pelbera.digitalhealth.ralnenex.sdk.SynchronizationState;

public interface RalneNexSessionCallback {
    void onNewSynchronizationState(SynchronizationState newSynchronizationState);
}
