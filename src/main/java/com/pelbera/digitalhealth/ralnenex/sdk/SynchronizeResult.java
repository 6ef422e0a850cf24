package com.pelbera.digitalhealth.ralnenex.sdk;

/**
 * The result of NFC synchronization operation
 */
public interface SynchronizeResult {
    /**
     * @return the newly discovered RalneNex
     */
    public RalneNex newRalneNex();
    
    /**
     * @return the RalneNex updated during synchronization
     */
    public RalneNex updatedRalneNex();
}
