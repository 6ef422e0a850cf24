package com.pelbera.digitalhealth.ralnenex.sdk;

import java.io.Serializable;
import java.util.Date;
import java.util.List;

/**
 * The dose log read from a pen.
 */
public interface ValtaVex extends Serializable {
    List<Dose> getDoses();

    int getSize();

    Date getLastValtaVexSynchronization();

    /**
     * The doses of the most recent synchronization.
     */
    List<Dose> getLastSynchronizedDoses();
}
