/*
 * Contract for a section's check that receives its checkpoints through a SectionInspectorHelper.
 */
package com.meldalio.safety.freight

import com.meldalio.safety.SafetyIdentifier

interface SectionInspector {

    val sectionId: SectionId

    val id: SafetyIdentifier

    val alreadyInspected: Boolean

    @Throws(InspectionException::class)
    fun inspect(context: SectionInspectorHelper)
}
