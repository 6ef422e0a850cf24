/*
 * Bundles a data point with its change index and sync status into one serializable value, encoding
 * the change index through ChangeIndexSerializer.
 */
package app.data.repository

import dto.DataPointDTO
import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable
import sync.ChangeIndex
import sync.ChangeIndexSerializer

@Serializable
@SerialName("com.quanoto.rmf.dawn.persistence.ClientDataPointInfo")
data class ClientDataPointInfo(
    @Serializable(with = ChangeIndexSerializer::class)
    val changeIndex: ChangeIndex,
    val state: SyncStatus,
    val dataPoint: DataPointDTO
)
