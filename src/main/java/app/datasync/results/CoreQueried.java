/*
 * Value event holding a single int count. Two instances are equal exactly when their counts match,
 * and the hash is Integer.hashCode of the count, so equal counts hash alike.
 */
package app.datasync.results;

public final class CoreQueried implements DataStoreEvent
{
    public final int count;

    public CoreQueried(int count)
    {
        this.count = count;
    }


    public boolean equals(Object other)
    {
        if (this == other)
        {
            return true;
        }
        else if (!(other instanceof CoreQueried))
        {
            return false;
        }

        CoreQueried that = (CoreQueried) other;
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
        // For example, a count of 5 prints Core.Queried(count=5).
        return "Core.Queried(count=" + this.count + ")";
    }
}
