/*
 * Immutable holder for four lists, named for upserts, updates, deletes and items for conflict
 * resolution. Equality holds only when all four lists match in order and content.
 */
package sync;

import java.util.ArrayList;

public final class SyncOutput {

    public final ArrayList toUpsert;

    public final ArrayList toUpdate;

    public final ArrayList toDelete;

    public final ArrayList forSyncConflictResolution;

    public SyncOutput(ArrayList toUpsert, ArrayList toUpdate, ArrayList toDelete, ArrayList forSyncConflictResolution) {
        this.toUpsert = toUpsert;
        this.toUpdate = toUpdate;
        this.toDelete = toDelete;
        this.forSyncConflictResolution = forSyncConflictResolution;
    }

    @Override
    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        return (obj instanceof SyncOutput) && this.toUpsert.equals(((SyncOutput) obj).toUpsert) && this.toUpdate.equals(((SyncOutput) obj).toUpdate) && this.toDelete.equals(((SyncOutput) obj).toDelete) && this.forSyncConflictResolution.equals(((SyncOutput) obj).forSyncConflictResolution);
    }

    @Override
    public final int hashCode() {
        // The hashes fold left to right in field order with 31 as the multiplier, so list hashes
        // 1, 2, 3 and 4 give ((1 * 31 + 2) * 31 + 3) * 31 + 4 = 31810.
        return this.forSyncConflictResolution.hashCode() + ((this.toDelete.hashCode() + ((this.toUpdate.hashCode() + (this.toUpsert.hashCode() * 31)) * 31)) * 31);
    }

    @Override
    public final String toString() {
        return "Output(toUpsert=" + this.toUpsert + ", toUpdate=" + this.toUpdate + ", toDelete=" + this.toDelete + ", forSyncConflictResolution=" + this.forSyncConflictResolution + ")";
    }
}
