/*
 * Key that wraps a raw long id. equals delegates the comparison to ClientDataPointId.areEqual, and
 * toString renders the id through ClientDataPointId.toIdString rather than as a plain number.
 */
package app.datasync.results;

import app.datasync.ids.ClientDataPointId;

public final class IdBasedKey implements SettingsSource2
{
    public final long id;

    public IdBasedKey(long id)
    {
        this.id = id;
    }


    public boolean equals(Object other)
    {
        if (this == other)
        {
            return true;
        }
        else if (!(other instanceof IdBasedKey))
        {
            return false;
        }

        IdBasedKey that = (IdBasedKey) other;
        if (!ClientDataPointId.areEqual(this.id, that.id))
        {
            return false;
        }

        return true;
    }


    public int hashCode()
    {
        // The hash is taken from the raw long value.
        return Long.hashCode(this.id);
    }


    public String toString()
    {
        // The output has the form IdBased(id=...), with the formatted id inside.
        return "IdBased(id=" + ClientDataPointId.toIdString(this.id) + ")";
    }
}
