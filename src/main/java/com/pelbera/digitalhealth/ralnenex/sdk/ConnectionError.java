/*
 * An SdkError for a failed pen connection that also records how far synchronization got. At
 * construction it copies the dose count and connected time, and reads the days transferred, days
 * not transferred and sync state out of an optional SynchronizationState. describe() adds these
 * values after the base report, and they then also appear when this error is the cause of another
 * SdkError.
 */
package com.pelbera.digitalhealth.ralnenex.sdk;

import ralnenex.model.PenErrorKind;

import java.util.Optional;

public class ConnectionError extends SdkError {

    public final int numberOfDosesTransferred;
    public final int connectedTime;
    public final int daysTransferred;
    public final int daysNotTransferred;
    public final SynchronizationState.State synchronizationState;

    public ConnectionError(
        String message,
        Exception cause,
        PenErrorKind penErrorKind,
        SynchronizationState syncState,
        int connectedTime,
        int numberOfDosesTransferred
    ) {
        // The error code comes from penErrorKind.error, and that field is read directly, so
        // penErrorKind must be non-null.
        super(message, cause, penErrorKind.error);
        this.numberOfDosesTransferred = numberOfDosesTransferred;
        this.connectedTime = connectedTime;
        // If syncState is null, both day counts fall back to -1 and synchronizationState to null.
        // A -1 therefore marks that no sync state was given, which is different from zero days.
        daysTransferred = Optional.ofNullable(syncState).map(SynchronizationState::getDaysTransferred).orElse(-1);
        daysNotTransferred = Optional.ofNullable(syncState).map(SynchronizationState::getDaysNotTransferred).orElse(-1);
        synchronizationState = Optional.ofNullable(syncState).map(SynchronizationState::getState).orElse(null);
    }

    @Override
    public final String describe() {
        return super.describe()
            + "\nsynchronizationState: " + synchronizationState
            + "\nconnectedTime: " + connectedTime
            + "\ndaysTransferred: " + daysTransferred
            + "\ndaysNotTransferred: " + daysNotTransferred
            + "\nnumberDosesTransferred: " + numberOfDosesTransferred;
    }
}
