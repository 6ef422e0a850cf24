package com.meldalio.safety.freight.helpers

import com.meldalio.safety.freight.CheckpointTypeId
import com.meldalio.safety.freight.FreightDocument
import com.meldalio.safety.freight.FutureFreightDocument
import com.meldalio.safety.freight.SectionId
import com.meldalio.safety.freight.SectionInspector
import com.meldalio.safety.freight.record

/**
 * Base class for your Section in a SafetyInspection
 *
 * Use this class to simply record checkpoints and easily create a SectionInspector
 *
 * The default list of sections will simply return only the current section
 */
public abstract class SafetySection(sectionName: String) : SectionsFactory {
    private var futureFreightDocument: FutureFreightDocument? = null
    public val sectionId: SectionId = SectionId(sectionName)

    /**
     * Returns a [SectionInspector]
     */
    public abstract fun createInspector(): SectionInspector

    /**
     * Returns a list of section that should be recorded
     */
    public open val sectionList: List<SafetySection>
        get() = listOf(this)

    /**
     * Creates a list which contains all [SectionInspector] of all [SafetySection]s
     * Throws [IllegalStateException] if called more than once
     */
    override fun create(futureFreightDocument: FutureFreightDocument): List<SectionInspector> {
        // A section binds to one document. A second create throws, which also fails if sectionList
        // names another section twice.
        if (this.futureFreightDocument != null) {
            throw IllegalStateException("Create can only be called once")
        }
        this.futureFreightDocument = futureFreightDocument

        return createAllSectionInspectors(futureFreightDocument)
    }

    private fun createAllSectionInspectors(futureFreightDocument: FutureFreightDocument): List<SectionInspector> {
        val list = mutableListOf<SectionInspector>()
        for (section in sectionList) {
            // This section's own entry yields its inspector directly, since calling create on
            // itself would throw once the document is set.
            if (section == this) {
                list.add(createInspector())
            } else {
                // Other sections bind to the same document and contribute all their inspectors,
                // recursively through their own sectionList.
                list.addAll(section.create(futureFreightDocument))
            }
        }
        return list
    }

    /**
     * Throws IllegalStateException until create has set the document.
     */
    public val freightDocument: FreightDocument
        get() = (futureFreightDocument ?: throw IllegalStateException("No futureFreightDocument set")).get()

    public fun record(checkpointTypeId: CheckpointTypeId) {
        freightDocument.record(checkpointTypeId, sectionId)
    }

    public fun record(checkpointTypeId: CheckpointTypeId, message: String, payload: Any? = null) {
        freightDocument.record(checkpointTypeId, sectionId, message, payload)
    }
}
