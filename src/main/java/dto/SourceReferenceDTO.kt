/*
 * Carries an integer type plus instance and reference strings, all three required.
 */
package dto

import kotlinx.serialization.Serializable

@Serializable
data class SourceReferenceDTO(val type: Int, val instance: String, val reference: String) {

    companion object
}
