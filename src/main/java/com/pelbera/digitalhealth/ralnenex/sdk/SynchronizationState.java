/*
 * Immutable snapshot of synchronization progress, pairing a State with the number of days
 * transferred and the number not yet transferred. SynchronizeCallback.onNewState receives one on
 * each state change.
 */
package com.pelbera.digitalhealth.ralnenex.sdk;

import java.util.Objects;

public class SynchronizationState {

    private final State state;
    private final int daysNotTransferred;
    private final int daysTransferred;
    
    public SynchronizationState(State state) {
        // Both counts become -1 when only a state is given, so new SynchronizationState(ENDED)
        // equals new SynchronizationState(ENDED, -1, -1).
        this(state, -1, -1);
    }
    
    public SynchronizationState(State state, int daysNotTransferred, int daysTransferred) {
        this.state = state;
        this.daysNotTransferred = daysNotTransferred;
        this.daysTransferred = daysTransferred;
    }

    /** 
     *  Number of days which remained to be transferred from the RalneNex 
     */ 
    public int getDaysNotTransferred() {
        return daysNotTransferred;
    }

    /** 
     *  Number of days transferred from the RalneNex 
     */ 
    public int getDaysTransferred() {
        return daysTransferred;
    }

    public State getState() {
        return state;
    }

    @Override
    public String toString() {
        // Omits the class name, so new SynchronizationState(ENDED) prints as state=ENDED,
        // daysNotTransferred=-1, daysTransferred=-1.
        return "state=" + state + 
    ", daysNotTransferred=" + daysNotTransferred +
    ", daysTransferred=" + daysTransferred;
    }

    @Override
    public boolean equals(Object o) {
        if (this == o) return true;
        if (o == null || getClass() != o.getClass()) return false;
        SynchronizationState that = (SynchronizationState) o;
        // All three fields take part, and hashCode hashes the same three. Two snapshots with the
        // same state but different counts are therefore distinct map keys.
        return daysNotTransferred == that.daysNotTransferred && daysTransferred == that.daysTransferred && state == that.state;
    }

    @Override
    public int hashCode() {
        return Objects.hash(state, daysNotTransferred, daysTransferred);
    }

    public enum State {
        CONNECTED_TO_TAG, RALNENEX_FOUND, DOWNLOADING_STARTED, DOWNLOADING_PROGRESS, ENDED
    }
}
