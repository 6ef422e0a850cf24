package dto

import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable

/**
 * An encoded payload together with its code and version.
 */
@Serializable
@SerialName("com.quanoto.rmf.dawn.sync.dto.EncodedDataDTO")
public data class EncodedDataDTO(
    val code: Short,
    val version: UByte,
    val payload: String,
) {
    /**
     * Empty; exists so extensions can be declared on EncodedDataDTO.Companion.
     */
    public companion object
}
