package com.pelbera.digitalhealth.ralnenex.sdk;

import java.util.Date;

/**
 * Not Serializable, yet the Serializable RalneNex returns a list of these. Implementations must be
 * serializable for a pen to serialize.
 */
public interface InvalidatedLogsPeriod{
    Date getStartTime();

    Date getStopTime();

    Date getSynchronizationTime();
}
