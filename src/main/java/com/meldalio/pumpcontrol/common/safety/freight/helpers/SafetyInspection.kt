/*
 * Wraps a piece of work between two safety sections, a pre-inspection and a post-inspection, each
 * checked by an inspector that signs one expected checkpoint. As a factory it supplies both
 * sections' inspectors for a freight document. runInspection then records the pre checkpoint and
 * asks the document to inspect that section. In the callback passed to that inspect, it records
 * the post checkpoint and calls the caller's success action. create must therefore run, through a
 * freight document builder, before runInspection, since recording needs the document set there.
 */
package com.meldalio.pumpcontrol.common.safety.freight.helpers

import com.meldalio.pumpcontrol.common.safety.SafetyIdentifier
import com.meldalio.pumpcontrol.common.safety.freight.CheckpointTypeId
import com.meldalio.pumpcontrol.common.safety.freight.FutureFreightDocument
import com.meldalio.pumpcontrol.common.safety.freight.Inspection
import com.meldalio.pumpcontrol.common.safety.freight.SectionInspector
import com.meldalio.pumpcontrol.common.safety.freight.checkpointSequenceInspector
import com.meldalio.pumpcontrol.common.safety.freight.inspect

open class SafetyInspection(name: String): SectionsFactory {
    /**
     * With name "Pump" the section names become "Pump:PreInspection" and "Pump:PostInspection".
     */
    private val preInspectionSection: PreInspectionSection = PreInspectionSection("$name:PreInspection")
    private val postInspectionSection: PostInspectionSection = PostInspectionSection("$name:PostInspection")

    fun asInspection(): Inspection {
        return InspectionWrapper()
    }

    /**
     * Pre-inspection inspectors come first in the returned list, then the post-inspection ones.
     */
    override fun create(futureFreightDocument: FutureFreightDocument): List<SectionInspector> {
        return preInspectionSection.create(futureFreightDocument) + postInspectionSection.create(futureFreightDocument)
    }


    /**
     * Exposes runInspection through the Inspection interface without making this class itself an
     * Inspection.
     */
    private inner class InspectionWrapper(): Inspection {
        override fun inspect(onSuccess: () -> Unit) {
            runInspection(onSuccess)
        }
    }

    protected fun runInspection(onSuccess: () -> Unit) {
        preInspectionSection.preInspection()
        preInspectionSection.getFreightDocument().inspect(preInspectionSection.sectionId) {
            postInspectionSection.postInspection()
            onSuccess()
        }
    }

    private class PreInspectionSection(name: String) : SafetySection(name) {
        override fun createInspector(): SectionInspector =
            checkpointSequenceInspector(sectionId, preInspectionCheckpoint, id = SafetyIdentifier("PreInspection"))

        fun preInspection() {
            record(preInspectionCheckpoint)
        }

        companion object {
            private val preInspectionCheckpoint = CheckpointTypeId("PreInspection", "f8df0149-a9e0-48ca-9af2-c249a21022e0")
        }
    }

    private class PostInspectionSection(name: String) : SafetySection(name) {
        override fun createInspector(): SectionInspector =
            checkpointSequenceInspector(sectionId, postInspectionCheckpoint)

        fun postInspection() {
            record(postInspectionCheckpoint)
        }

        companion object {
            private val postInspectionCheckpoint = CheckpointTypeId("PostInspection", "6bc4c772-237b-45de-8fe2-2f11fa93b2a5")
        }
    }
}
