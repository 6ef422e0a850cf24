package com.pelbera.digitalhealth.ralnenex.sdk;

import java.util.Date;

/**
 * Not Serializable, although RalneNex, which is, returns one from getExtensions.
 */
public interface RalneNexExtensions {
    String getCustomName();
    
    Date getActivationTime();
    
    Date getRegistrationTime();
    
    Date getValtaVexStartDate();
    
    String getPenDrug();
    
    PenModel getPenModel();
    
    PenColour getPenColour();
    
    Date getLastConfigurationRead();

}
