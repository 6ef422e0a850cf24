/*
 * Collects section inspectors and publishes the built document through futureFreightDocument to
 * holders obtained before build.
 */
package com.meldalio.pumpcontrol.common.safety.freight

class FreightDocumentBuilder {

    private val sectionInspectors = SectionInspectorListBuilder()
    val futureFreightDocument = FutureFreightDocument()

    fun addSection(sectionInspector: SectionInspector): FreightDocumentBuilder {
        sectionInspectors.add(sectionInspector)
        return this
    }

    fun build(): FreightDocument {
        val freightDocument = FreightDocument(sectionInspectors.build())
        // Calling build twice throws here, because the future accepts only one value.
        futureFreightDocument.set(freightDocument)
        return freightDocument
    }
}
