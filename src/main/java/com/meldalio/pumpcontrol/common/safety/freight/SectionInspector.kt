package com.meldalio.pumpcontrol.common.safety.freight

import com.meldalio.pumpcontrol.common.safety.SafetyIdentifier

/**
 * An inspector of the checkpoints recorded in one section.
 */
interface SectionInspector {

    /**
     * Indicates if this section inspector is already inspected.
     */
    val alreadyInspected: Boolean

    val id: SafetyIdentifier

    val sectionId: SectionId

    /**
     * FreightDocument.inspect calls this only while alreadyInspected is false, after inspecting
     * all earlier sections.
     */
    fun inspect(context: SectionInspectorHelper)
}
