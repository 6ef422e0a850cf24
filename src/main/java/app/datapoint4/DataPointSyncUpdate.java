/*
 * Keys a value object on an id and a changeIndex together, so two instances are equal only when
 * both fields match. Their text form ends in a fixed state=CONFLICT suffix.
 */
package app.datapoint4;

import app.text.AttributeMessageFormatter;

import app.text.DataPointFormatKt;

public final class DataPointSyncUpdate {
    public final long changeIndex;
    public final long id;

    /**
     * The first argument becomes id and the second changeIndex, which is the reverse of the field
     * declaration order.
     */
    public DataPointSyncUpdate(long j, long j2) {
        this.id = j;
        this.changeIndex = j2;
    }

    @Override
    public final boolean equals(Object obj) {
        if (this != obj) {
            if (obj instanceof DataPointSyncUpdate) {
                DataPointSyncUpdate dataPointSyncUpdate = (DataPointSyncUpdate) obj;
                if (this.id == dataPointSyncUpdate.id && this.changeIndex == dataPointSyncUpdate.changeIndex) {
                    return true;
                }
            }
            return false;
        }
        return true;
    }

    @Override
    public final int hashCode() {
        int result = Long.hashCode(this.id) * 31;
        // With id 1 and changeIndex 2: result is 31, then (2 + 31) * 31 = 1023, plus 202578898
        // gives 202579921.
        return (Long.hashCode(this.changeIndex) + result) * 31 + 202578898;
    }

    @Override
    public final String toString() {
        StringBuilder sb = AttributeMessageFormatter.startBuilder(this.id, "DataPointSyncUpdate(id=", ", changeIndex=");
        return DataPointFormatKt.appendAndBuild(this.changeIndex, ", state=CONFLICT)", sb);
    }
}
