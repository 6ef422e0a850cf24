/*
 * Binds the implementations of the bolus calculator traceability storage and uploader to their
 * interfaces. Consumers only ever see the interfaces.
 */
package com.meldalio.logbook.product.di.common

import com.meldalio.storage.boluscalculatortraceability.BolusCalculatorTraceabilityStorage
import com.meldalio.storage.boluscalculatortraceability.BolusCalculatorTraceabilityStorageImpl
import com.meldalio.storage.boluscalculatortraceability.BolusCalculatorTraceabilityUploader
import com.meldalio.storage.boluscalculatortraceability.upload.BolusCalculatorTraceabilityUploaderImpl

interface BolusCalculatorTraceabilityModule {

    fun bindsBolusCalculatorTraceabilityStorage(impl: BolusCalculatorTraceabilityStorageImpl): BolusCalculatorTraceabilityStorage

    /**
     * Uploads go through the interface, so the upload implementation can be replaced here alone.
     */
    fun bindsBolusCalculatorTraceabilityUploader(impl: BolusCalculatorTraceabilityUploaderImpl): BolusCalculatorTraceabilityUploader
}
