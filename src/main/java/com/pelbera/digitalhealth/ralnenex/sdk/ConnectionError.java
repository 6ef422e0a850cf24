package com.pelbera.digitalhealth.ralnenex.sdk;

import com.fasterxml.jackson.databind.introspect.a_2;

import ralnenex.model.PenErrorKind;
import ralnenex.model.SyncStage;
import ralnenex.model.SyncState;

import java.util.Optional;

public class ConnectionError extends SdkError {

    public final int numberOfDosesTransferred;
    public final int connectedTime;
    public final int daysTransferred;
    public final int daysNotTransferred;
    public final SyncStage synchronizationState;

    /**
     * penErrorKind must not be null, because its code is read first. syncState may be null.
     */
    public ConnectionError(
        String message,
        Exception cause,
        PenErrorKind penErrorKind,
        SyncState syncState,
        int connectedTime,
        int numberOfDosesTransferred
    ) {
        super(message, cause, penErrorKind.code);
        this.numberOfDosesTransferred = numberOfDosesTransferred;
        this.connectedTime = connectedTime;
        // A null syncState gives -1 for both day counts and a null synchronizationState.
        daysTransferred = (Integer) Optional.ofNullable(syncState).map(new a_2(22)).orElse(-1);
        daysNotTransferred = (Integer) Optional.ofNullable(syncState).map(new a_2(23)).orElse(-1);
        synchronizationState = (SyncStage) Optional.ofNullable(syncState).map(new a_2(24)).orElse(null);
    }

    /**
     * The sync details are appended after the base description, including any cause chain.
     */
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
