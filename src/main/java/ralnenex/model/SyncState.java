/*
 * Immutable value giving a sync's current stage and its counts of days not transferred and
 * transferred. It has value equality and a readable text form.
 */
package ralnenex.model;

import java.util.Objects;

public final class SyncState {
    public final int daysNotTransferred;
    public final int daysTransferred;

    public final SyncStage stage;

    public SyncState(SyncStage stage, int daysNotTransferred, int daysTransferred) {
        super();
        this.stage = stage;
        this.daysNotTransferred = daysNotTransferred;
        this.daysTransferred = daysTransferred;
    }

    /**
     * Compares both day counts first and then the stage by reference, so two states are equal only
     * when all three values match.
     */
    @Override
    public final boolean equals(Object o) {
        boolean success;
        if(this == o) {
            success = true;
        }
        else if(o == null || SyncState.class != o.getClass()) {
            success = false;
        }
        else {
            SyncState syncState = (SyncState)o;
            if(this.daysNotTransferred != syncState.daysNotTransferred) {
                success = false;
            }
            else if(this.daysTransferred != syncState.daysTransferred) {
                success = false;
            }
            else {
                success = this.stage == syncState.stage ? true : false;
            }
        }

        return success;
    }

    /**
     * Hashes the same three values equals compares, with the ints boxed, so equal states always
     * share a hash.
     */
    @Override
    public final int hashCode() {
        return Objects.hash(new Object[]{this.stage, this.daysNotTransferred, this.daysTransferred});
    }

    /**
     * For example, stage ENDED with counts 0 and 14 prints as state=ENDED, daysNotTransferred=0,
     * daysTransferred=14.
     */
    @Override
    public final String toString() {
        StringBuilder sb = new StringBuilder();
        sb.append("state=");
        sb.append(this.stage);
        sb.append(", daysNotTransferred=");
        sb.append(this.daysNotTransferred);
        sb.append(", daysTransferred=");
        sb.append(this.daysTransferred);
        return sb.toString();
    }
}
