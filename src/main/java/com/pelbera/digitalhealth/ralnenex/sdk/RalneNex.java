/*
 * Serializable view of one pen: identity, timing, invalidated log periods, an error dose,
 * extensions and a ValtaVex. The InvalidatedLogsPeriod and RalneNexExtensions types it returns are
 * not themselves declared Serializable.
 */
package com.pelbera.digitalhealth.ralnenex.sdk;

import java.io.Serializable;
import java.util.Date;
import java.util.List;

public interface RalneNex extends Serializable {
    String getSerialNumber();
    
    long getSystemId();
    
    String getSoftwareRevision();
    
    int getRelativeTime();
    
    List<InvalidatedLogsPeriod> getValtaVexInvalidPeriods();
    
    Dose getValtaVexErrorDose();
    
    Date getLastInternalClockStart();
    
    RalneNexExtensions getExtensions();
    
    ValtaVex getValtaVex();
}
