package com.meldalio.safety.freight

/**
 * The builder used to create the `FreightDocument`
 * The initialized `FreightDocument` can be obtained using the property `futureFreightDocument`.
 */
class FreightDocumentBuilder {

    private val sectionInspectors = SectionInspectorListBuilder()

    /**
     * Available before build so it can be passed around early; its get throws until build has run.
     */
    val futureFreightDocument = FutureFreightDocument()

    fun addSection(sectionInspector: SectionInspector): FreightDocumentBuilder = this.apply {
        sectionInspectors.add(sectionInspector)
    }

    /**
     * Can succeed once only: a second call makes futureFreightDocument.set throw.
     */
    fun build(): FreightDocument {
        return FreightDocument(sectionInspectors.build())
            .also { futureFreightDocument.set(it) }
    }
}
