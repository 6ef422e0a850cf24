package dto

import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable

/**
 * Identifies a component by id and version, optionally with an instance.
 */
@Serializable
@SerialName("com.quanoto.rmf.dawn.sync.dto.ComponentDTO")
internal data class ComponentDTO(
    val id: String,
    val version: String,
    val instance: String?,
) {
    /**
     * Empty, but gives extension functions a ComponentDTO.Companion receiver to attach to.
     */
    internal companion object
}
