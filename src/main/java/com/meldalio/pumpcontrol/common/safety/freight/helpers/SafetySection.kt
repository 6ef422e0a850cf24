/*
 * Base for a named safety section that, as a factory, supplies inspectors for itself and for any
 * sections it lists, and remembers the future freight document passed to create. Later, record
 * writes checkpoints under this section's id into the document obtained from that future. create
 * must therefore have run first, or getFreightDocument fails.
 */
package com.meldalio.pumpcontrol.common.safety.freight.helpers

import com.meldalio.pumpcontrol.common.safety.freight.CheckpointTypeId
import com.meldalio.pumpcontrol.common.safety.freight.FreightDocument
import com.meldalio.pumpcontrol.common.safety.freight.FutureFreightDocument
import com.meldalio.pumpcontrol.common.safety.freight.SectionId
import com.meldalio.pumpcontrol.common.safety.freight.SectionInspector
import com.meldalio.pumpcontrol.common.safety.freight.record

abstract class SafetySection(sectionName: String): SectionsFactory {
    val sectionId = SectionId(sectionName)
    private var futureFreightDocument: FutureFreightDocument? = null

    abstract fun createInspector(): SectionInspector

    /**
     * Subclasses may override this to include other sections; the default contains only this one.
     */
    open fun getSectionList(): List<SafetySection> = listOf(this)

    private fun createAllSectionInspectors(futureFreightDocument: FutureFreightDocument): List<SectionInspector> {
        val list = mutableListOf<SectionInspector>()
        getSectionList().forEach { section ->
            if (section == this) {
                list.add(createInspector())
            } else {
                list.addAll(section.create(futureFreightDocument))
            }
        }
        return list
    }

    override fun create(futureFreightDocument: FutureFreightDocument): List<SectionInspector> {
        // A second call throws IllegalStateException, so a section can join only one document.
        check(this.futureFreightDocument == null) {
            "Create can only be called once"
        }
        this.futureFreightDocument = futureFreightDocument
        return createAllSectionInspectors(futureFreightDocument)
    }

    fun getFreightDocument(): FreightDocument {
        return checkNotNull(futureFreightDocument) {
            "No futureFreightDocument set"
        }.get()
    }

    protected fun record(checkpointTypeId: CheckpointTypeId) {
        getFreightDocument().record(checkpointTypeId, sectionId)
    }

    protected fun record(checkpointTypeId: CheckpointTypeId, message: String, payload: Any? = null) {
        getFreightDocument().record(
            checkpointTypeId,
            sectionId,
            message,
            payload
        )
    }
}
