/*
 * Supplies section inspectors for a future freight document, which the factory may keep for later
 * recording.
 */
package com.meldalio.pumpcontrol.common.safety.freight.helpers

import com.meldalio.pumpcontrol.common.safety.freight.FutureFreightDocument
import com.meldalio.pumpcontrol.common.safety.freight.SectionInspector

interface SectionsFactory {
    fun create(futureFreightDocument: FutureFreightDocument): List<SectionInspector>
}
