/*
 * Records when a modification happened and which component path made it, with value equality over
 * both fields.
 */
package datamodel

import java.time.ZonedDateTime

/**
 * Metadata about a modification of some data point.
 *
 * Contains a timestamp and an author.
 */
class ModificationMeta(val at: ZonedDateTime, val by: ComponentPath) {
    override fun equals(
        other: Any?
    ): Boolean {
        val result: Boolean
        if (this === other) {
            result = true
        } else if (other !is ModificationMeta) {
            result = false
        } else {
            // ZonedDateTime equality also compares zones, so the same instant written in two zones
            // counts as different.
            if (at != other.at) {
                result = false
            } else if (by != other.by) {
                result = false
            } else {
                result = true
            }
        }
        return result
    }
    override fun hashCode(): Int {
        val components = by.components
        val atHash = at.hashCode()
        // Hashes the path's list directly; ComponentPath.hashCode returns the same list hash, so
        // equal objects still hash equally.
        return atHash * 31 + components.hashCode()
    }
    override fun toString(): String {
        val text = "ModificationMeta(" + "at=" + at + ", " + "by=" + by + ")"
        return text
    }
}
