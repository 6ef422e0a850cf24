package com.meldalio.safety.freight.helpers

import com.meldalio.safety.freight.FutureFreightDocument
import com.meldalio.safety.freight.SectionInspector

/**
 * An abstraction to group related [SectionInspector]s into a single unit
 */
interface SectionsFactory {
    /**
     * Creates the [SectionInspector]s of this factory.
     *
     * @param futureFreightDocument: A future reference to the [FreightDocument]. The FreightDocument does not exist
     * yet, but should be available when recording [Checkpoint]s.
     */
    fun create(futureFreightDocument: FutureFreightDocument): List<SectionInspector>
}
