/*
 * Event holding a short data type code. equals compares the code values and hashCode uses
 * Short.hashCode, so equal codes always hash alike.
 */
package app.datasync.results;

public final class CoreQueryModifiedSince implements DataStoreEvent
{
    /**
     * The field is a short, so the caller must narrow any int code to the range -32768 to 32767
     * before construction.
     */
    public final short dataTypeCode;

    public CoreQueryModifiedSince(short dataTypeCode)
    {
        this.dataTypeCode = dataTypeCode;
    }


    public boolean equals(Object other)
    {
        if (this == other)
        {
            return true;
        }
        else if (!(other instanceof CoreQueryModifiedSince))
        {
            return false;
        }

        CoreQueryModifiedSince that = (CoreQueryModifiedSince) other;
        if (this.dataTypeCode != that.dataTypeCode)
        {
            return false;
        }

        return true;
    }


    public int hashCode()
    {
        return Short.hashCode(this.dataTypeCode);
    }


    public String toString()
    {
        // For example, a code of 7 prints Core.QueryModifiedSince(dataTypeCode=7).
        return "Core.QueryModifiedSince(dataTypeCode=" + this.dataTypeCode + ")";
    }
}
