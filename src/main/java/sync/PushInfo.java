/*
 * Immutable value that pairs a count of pushed and accepted changes with the raw long of the
 * latest accepted ChangeIndex. Equality and text for the index go through ChangeIndex helpers,
 * while hashing uses Long.hashCode on the same long.
 */
package sync;

public final class PushInfo {

    public final int numberOfPushedAndAcceptedChanges;
    public final long latestAcceptedChangeIndex;

    public PushInfo(int numberOfPushedAndAcceptedChanges, long changeIndex) {
        this.numberOfPushedAndAcceptedChanges = numberOfPushedAndAcceptedChanges;
        this.latestAcceptedChangeIndex = changeIndex;
    }

    @Override
    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof PushInfo)) {
            return false;
        }
        PushInfo pushInfo = (PushInfo) obj;
        if (this.numberOfPushedAndAcceptedChanges != pushInfo.numberOfPushedAndAcceptedChanges) {
            return false;
        }
        // The count is compared first, so the index check runs only when the counts match.
        return ChangeIndex.areEqual(this.latestAcceptedChangeIndex, pushInfo.latestAcceptedChangeIndex);
    }

    @Override
    public final int hashCode() {
        // A count of 2 and an index of 5 give 5 + 2 * 31 = 67; the index is hashed from the same
        // long that equals compares.
        return Long.hashCode(this.latestAcceptedChangeIndex) + (Integer.hashCode(this.numberOfPushedAndAcceptedChanges) * 31);
    }

    @Override
    public final String toString() {
        // The index is printed through ChangeIndex.formatValue rather than as a bare long.
        return "PushInfo(numberOfPushedAndAcceptedChanges=" + this.numberOfPushedAndAcceptedChanges + ", latestAcceptedChangeIndex=" + ChangeIndex.formatValue(this.latestAcceptedChangeIndex) + ")";
    }
}
