package com.meldalio.safety.freight.helpers

import com.meldalio.safety.SafetyIdentifier
import com.meldalio.safety.freight.CheckpointTypeId
import com.meldalio.safety.freight.FutureFreightDocument
import com.meldalio.safety.freight.Inspection
import com.meldalio.safety.freight.SectionInspector
import com.meldalio.safety.freight.checkpointSequenceInspector
import com.meldalio.safety.freight.inspect

/**
 * Base class to easily record and test checkpoints of your code execution.
 * Records a pre inspection and a post inspection checkpoint, each in its own section.
 */
public open class SafetyInspection(name: String) : SectionsFactory {
    /**
     * Section ids come from name, so "Login" gives "Login:PreInspection" and
     * "Login:PostInspection".
     */
    private val preInspectionSection = PreInspectionSection("$name:PreInspection")
    private val postInspectionSection = PostInspectionSection("$name:PostInspection")

    /**
     * Returns a list of SectionInspectors for the PreInspectionSection and PostInspectionSection
     */
    override fun create(futureFreightDocument: FutureFreightDocument): List<SectionInspector> =
        preInspectionSection.create(futureFreightDocument) + postInspectionSection.create(futureFreightDocument)

    /**
     * Returns an [Inspection] that runs this inspection
     */
    public fun asInspection(): Inspection = InspectionWrapper()

    public inner class InspectionWrapper : Inspection {
        /**
         * Executes the whole inspection and invokes [onSuccess] once the [postInspectionSection] has been recorded
         */
        override fun inspect(onSuccess: () -> Unit) =
            runInspection(onSuccess)
    }

    /**
     * Needs create to have run first, because record and freightDocument throw until a document is
     * set.
     */
    public fun runInspection(onSuccess: () -> Unit) {
        preInspectionSection.preInspection()
        preInspectionSection.freightDocument.inspect(preInspectionSection.sectionId) {
            // The post-inspection checkpoint is recorded only inside the callback given to inspect
            // for the pre-inspection section, after the pre-inspection checkpoint.
            postInspectionSection.postInspection()
            onSuccess()
        }
    }

    /**
     * Its inspector expects the pre-inspection checkpoint at position 0 of this section.
     */
    public class PreInspectionSection(name: String) : SafetySection(name) {
        override fun createInspector(): SectionInspector = checkpointSequenceInspector(
            sectionId,
            arrayOf(preInspectionCheckpoint),
            SafetyIdentifier("PreInspection")
        )

        fun preInspection() = record(preInspectionCheckpoint)

        companion object {
            private val preInspectionCheckpoint = CheckpointTypeId("PreInspection",
                "f8df0149-a9e0-48ca-9af2-c249a21022e0")
        }
    }

    public class PostInspectionSection(name: String) : SafetySection(name) {
        /**
         * Uses the default inspector id, while the pre-inspection inspector passes its own.
         */
        override fun createInspector(): SectionInspector = checkpointSequenceInspector(
            sectionId,
            arrayOf(postInspectionCheckpoint)
        )

        fun postInspection() = record(postInspectionCheckpoint)

        companion object {
            private val postInspectionCheckpoint = CheckpointTypeId("PostInspection",
                "6bc4c772-237b-45de-8fe2-2f11fa93b2a5")
        }
    }
}
