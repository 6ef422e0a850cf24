/*
 * Value event holding a single int count. equals compares only that count and hashCode uses
 * Integer.hashCode of it, so events with the same count are interchangeable in sets and map keys.
 */
package app.datasync.results;

public final class CoreQueriedModifiedSince implements DataStoreEvent
{
    public final int count;

    public CoreQueriedModifiedSince(int count)
    {
        this.count = count;
    }


    public boolean equals(Object other)
    {
        if (this == other)
        {
            return true;
        }
        else if (!(other instanceof CoreQueriedModifiedSince))
        {
            return false;
        }

        CoreQueriedModifiedSince that = (CoreQueriedModifiedSince) other;
        if (this.count != that.count)
        {
            return false;
        }

        return true;
    }


    public int hashCode()
    {
        return Integer.hashCode(this.count);
    }


    public String toString()
    {
        // For example, a count of 12 prints Core.QueriedModifiedSince(count=12).
        return "Core.QueriedModifiedSince(count=" + this.count + ")";
    }
}
