/*
 * Event holding the list of time ranges removed by pruning. equals and hashCode follow the list's
 * contents, so two events with equal lists compare equal and hash alike.
 */
package app.datasync.results;

import java.util.ArrayList;

public final class PruningDeletedTimeRanges implements DataStoreEvent
{
    public final ArrayList items;

    public PruningDeletedTimeRanges(ArrayList items)
    {
        this.items = items;
    }


    public boolean equals(Object other)
    {
        if (this == other)
        {
            return true;
        }
        else if (!(other instanceof PruningDeletedTimeRanges))
        {
            return false;
        }

        PruningDeletedTimeRanges that = (PruningDeletedTimeRanges) other;
        if (!this.items.equals(that.items))
        {
            return false;
        }

        return true;
    }


    public int hashCode()
    {
        return this.items.hashCode();
    }


    public String toString()
    {
        // Only the size is printed, not the items: a list of two items gives
        // Pruning.Deleted.TimeRanges(count=2).
        return "Pruning.Deleted.TimeRanges(count=" + this.items.size() + ")";
    }
}
