/*
 * Holds the two RalneNex references given at construction and returns them unchanged; equality and
 * hash code compare both references with Objects.equals and Objects.hash, so either may be null.
 */
package com.pelbera.digitalhealth.ralnenex.sdk.manager;

import com.pelbera.digitalhealth.ralnenex.sdk.RalneNex;
import com.pelbera.digitalhealth.ralnenex.sdk.SynchronizeResult;

import java.util.Objects;

public class SynchronizeResultImpl implements SynchronizeResult {
    private final RalneNex updatedRalneNex;
    private final RalneNex newRalneNex;

    public SynchronizeResultImpl(RalneNex updatedRalneNex, RalneNex newRalneNex) {
        this.updatedRalneNex = updatedRalneNex;
        this.newRalneNex = newRalneNex;
    }

    @Override
    public RalneNex updatedRalneNex() {
        return updatedRalneNex;
    }

    @Override
    public RalneNex newRalneNex() {
        return newRalneNex;
    }

    @Override
    public boolean equals(Object o) {
        if (this == o) return true;
        if (o == null || getClass() != o.getClass()) return false;
        SynchronizeResultImpl that = (SynchronizeResultImpl) o;
        // Two results are equal only when both pairs match. Swapping the updated and new device
        // gives an unequal result.
        return Objects.equals(updatedRalneNex, that.updatedRalneNex) && Objects.equals(newRalneNex, that.newRalneNex);
    }

    @Override
    public int hashCode() {
        return Objects.hash(updatedRalneNex, newRalneNex);
    }
}
