/*
 * Holds what is known about an inspection in progress and renders it as readable text for error
 * messages. Every field defaults to null, so callers set only what they know and extend a context
 * with copy as the inspection advances.
 */
package com.meldalio.safety.freight

import com.meldalio.safety.SafetyIdentifier
import com.meldalio.safety.freight.internal.InspectionLocation

data class InspectionContext(
    val freightDocument: FreightDocument? = null,
    val sectionId: SectionId? = null,
    val inspectorId: SafetyIdentifier? = null,
    val checkpointsInSection: List<RecordedCheckpoint>? = null,
    val location: InspectionLocation? = null,
    val checkpoint: RecordedCheckpoint? = null,
) {

    /**
     * Single-value fields come first, then the multi-line ones. Null fields are skipped, so a
     * context whose fields are all null prints only the placeholder line.
     */
    override fun toString(): String = buildString {
        add("Section", sectionId)
        add("Inspector", inspectorId)
        add("Location", location)
        add("Checkpoint", checkpoint)
        addMultiline("Checkpoints in Section", checkpointsInSection?.joinToString("\n") { "- " + it })
        addMultiline("FreightDocument", freightDocument)

        if (isEmpty()) {
            append("(no context information)")
            appendLine()
        }
    }

    private fun StringBuilder.add(propertyName: String, value: Any?) {
        if (value != null) {
            // Pads the label to 12 characters so the values line up, e.g. "Section" becomes
            // "Section     : " before its value.
            appendLine("${propertyName.padEnd(PROPERTY_LENGTH)}: $value")
        }
    }

    private fun StringBuilder.addMultiline(propertyName: String, value: Any?) {
        if (value != null) {
            appendLine("$propertyName:")

            val value = value
                .toString()
                .prependIndent("  ")

            appendLine(value)
        }
    }

    companion object {

        private const val PROPERTY_LENGTH = 12

        private const val NO_INFORMATION = "(no context information)"
    }
}
