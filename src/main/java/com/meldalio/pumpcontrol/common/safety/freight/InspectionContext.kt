/*
 * Holds the optional details that locate an inspection failure. toString prints only the fields
 * that are set, in a fixed order, and puts the long list and document values in indented blocks at
 * the end.
 */
package com.meldalio.pumpcontrol.common.safety.freight

import com.meldalio.pumpcontrol.common.safety.SafetyIdentifier
import com.meldalio.pumpcontrol.common.safety.freight.internal.InspectionLocation

data class InspectionContext(
    val freightDocument: FreightDocument? = null,
    val sectionId: SectionId? = null,
    val inspectorId: SafetyIdentifier? = null,
    val checkpointsInSection: List<RecordedCheckpoint>? = null,
    val inspectionLocation: InspectionLocation? = null,
    val recordedCheckpoint: RecordedCheckpoint? = null,
) {

    private fun StringBuilder.add(propertyName: String, value: Any?) {
        if(value != null) {
            // For example, "Section" is padded to 12 characters, so the colons of short labels
            // line up.
            appendLine("${propertyName.padEnd(PROPERTY_LENGTH)}: $value")
        }
    }

    private fun StringBuilder.addMultiline(propertyName: String, value: Any?) {
        if(value != null) {
            appendLine(propertyName + ":")
            // Every line of the value gets a two-space indent, so nested toString output stays
            // under its label.
            appendLine(value.toString().prependIndent("  "))
        }
    }

    override fun toString(): String = buildString {

        add("Section", sectionId)
        add("Inspector", inspectorId)
        add("Location", inspectionLocation)
        add("Checkpoint", recordedCheckpoint)

        addMultiline("Checkpoints in Section", checkpointsInSection?.joinToString("\n") { "- $it" })
        addMultiline("FreightDocument", freightDocument)

        // This is reached only when every field is null.
        if(isEmpty()) {
            appendLine(NO_INFORMATION)
        }
    }

    companion object {
        private const val PROPERTY_LENGTH = 12
        private const val NO_INFORMATION = "(no context information)"
    }
}
