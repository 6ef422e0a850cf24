/*
 * Event carrying the list of upserted records. equals and hashCode both use the list's contents,
 * so two events whose lists hold equal elements in the same order are equal.
 */
package app.datasync.results;

import java.util.ArrayList;

import app.compat.DelegatingFunction0;

public final class CoreUpserted implements DataStoreEvent
{
    public final ArrayList records;

    public CoreUpserted(ArrayList records)
    {
        // The list is stored as given, so later changes to it change equals, hashCode and
        // toString.
        this.records = records;
    }


    public boolean equals(Object other)
    {
        if (this == other)
        {
            return true;
        }
        else if (!(other instanceof CoreUpserted))
        {
            return false;
        }

        CoreUpserted that = (CoreUpserted) other;
        if (!this.records.equals(that.records))
        {
            return false;
        }

        return true;
    }


    public int hashCode()
    {
        return this.records.hashCode();
    }


    public String toString()
    {
        ArrayList list = this.records;
        // The size comes first, then whatever describeEntries appends: for a three-element list,
        // "Core.Upserted(count=3", then that text, then ")".
        String text = "Core.Upserted(" + "count=" + list.size() + DelegatingFunction0.describeEntries(list) + ")";
        return text;
    }
}
