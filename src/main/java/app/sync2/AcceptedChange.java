/*
 * Serializable sync change that holds one long change index. Equality, hash and text all depend on
 * that index alone.
 */
package app.sync2;

import az.z1_2;

import kotlinx.serialization.Serializable;

import sync.ChangeIndex;

@Serializable
public final class AcceptedChange extends SyncChange {
    public static final AcceptedChangeCompanion Companion = new AcceptedChangeCompanion();
    public final long changeIndex;

    /**
     * seen is the mask of fields present when the object is deserialized. Only bit 0, for
     * changeIndex, is checked.
     */
    public AcceptedChange(int seen, ChangeIndex changeIndex) {
        super();
        // The change index is a required field.
        if (1 != (seen & 1)) {
            // With bit 0 clear, for example seen = 0, z1_2.d gets the mask, the expected mask 1
            // and the descriptor, and the throw after it stops construction.
            z1_2.d(seen, 1, AcceptedSerializer.INSTANCE.getDescriptor());
            throw null;
        }
        // Only the raw long is stored, not the ChangeIndex wrapper.
        this.changeIndex = changeIndex.value;
    }

    @Override
    public final boolean equals(Object other) {
        if (this == other) {
            return true;
        }
        if (!(other instanceof AcceptedChange)) {
            return false;
        }
        AcceptedChange that = (AcceptedChange) other;
        // Comparison goes through ChangeIndex.areEqual on the raw longs rather than through ==.
        if (!ChangeIndex.areEqual(this.changeIndex, that.changeIndex)) {
            return false;
        }
        return true;
    }

    @Override
    public final int hashCode() {
        return Long.hashCode(this.changeIndex);
    }

    @Override
    public final String toString() {
        return "Accepted(changeIndex=" + ChangeIndex.format(this.changeIndex) + ")";
    }
}
