package com.priveren.ddcs.lillydevice.insulin;

import com.priveren.ddcs.lillydevice.insulin.model.InsulinDose;

/**
 * Hook that maps one insulin dose to a post-processed dose.
 */
public interface InsulinDosePostProcessing {
    InsulinDose postProcess(InsulinDose insulinDose);
}
