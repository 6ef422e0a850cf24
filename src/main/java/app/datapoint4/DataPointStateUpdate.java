/*
 * Wraps one id as a value object whose equality and hash depend only on that id. Its text form
 * always ends in a fixed state=CONFLICT suffix.
 */
package app.datapoint4;

import com.google.crypto.tink.shaded.protobuf.s0_2;

public final class DataPointStateUpdate {
    public final long id;

    public DataPointStateUpdate(long j) {
        this.id = j;
    }

    @Override
    public final boolean equals(Object obj) {
        if (this != obj) {
            if (obj instanceof DataPointStateUpdate) {
                DataPointStateUpdate dataPointStateUpdate = (DataPointStateUpdate) obj;
                if (this.id == dataPointStateUpdate.id) {
                    return true;
                }
            }
            return false;
        }
        return true;
    }

    @Override
    public final int hashCode() {
        // Equal ids always give equal hashes, because the added constant is the same for every
        // instance.
        return Long.hashCode(this.id) * 31 + 202578898;
    }

    @Override
    public final String toString() {
        return s0_2.k(this.id, "DataPointStateUpdate(id=", ", state=CONFLICT)");
    }
}
