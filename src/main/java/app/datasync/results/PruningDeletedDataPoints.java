/*
 * Event holding the list of items removed by pruning. equals and hashCode follow the list's
 * contents, so two events with equal lists compare equal and hash alike.
 */
package app.datasync.results;

import java.util.ArrayList;

public final class PruningDeletedDataPoints implements DataStoreEvent
{
    public final ArrayList items;

    public PruningDeletedDataPoints(ArrayList items)
    {
        this.items = items;
    }


    public boolean equals(Object other)
    {
        if (this == other)
        {
            return true;
        }
        else if (!(other instanceof PruningDeletedDataPoints))
        {
            return false;
        }

        PruningDeletedDataPoints that = (PruningDeletedDataPoints) other;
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
        // Only the size is printed, not the items: a list of three items gives
        // Pruning.Deleted.DataPoints(count=3).
        return "Pruning.Deleted.DataPoints(count=" + this.items.size() + ")";
    }
}
