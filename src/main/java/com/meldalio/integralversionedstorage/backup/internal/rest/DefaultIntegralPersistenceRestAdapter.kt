/*
 * Converts stored key-value events into the backup service's JSON payload and posts them in a
 * single request. Each event is mapped to a DTO stamped with the agent ID, the list is wrapped in
 * KeyValueEventsDTO, and HTTP or I/O failures from the service are rethrown as
 * RestAdapterException. Callers therefore only need to handle one exception type.
 */
package com.meldalio.integralversionedstorage.backup.internal.rest

import com.meldalio.crypto.base64.base64
import com.meldalio.integralversionedstorage.backup.AgentIdProvider
import com.meldalio.integralversionedstorage.backup.rest.service.IntegralPersistenceBackupRestService
import com.meldalio.integralversionedstorage.backup.rest.service.KeyValueEventDTO
import com.meldalio.integralversionedstorage.backup.rest.service.KeyValueEventsDTO
import com.meldalio.integralversionedstorage.internal.model.KeyValueEvent
import retrofit2.HttpException
import java.io.IOException

internal class DefaultIntegralPersistenceRestAdapter(
    private val restService: IntegralPersistenceBackupRestService,
    private val agentIdProvider: AgentIdProvider,
): IntegralPersistenceRestAdapter {
    override suspend fun send(events: List<KeyValueEvent>) {
        try {
            // The agent ID is read again for every event, not once per batch.
            val eventDTOs = events.map { event ->
                event.toDTO(agentIdProvider.agentId)
            }
            // An empty list still sends one request, with an empty objects array.
            restService.send(KeyValueEventsDTO(eventDTOs))
        } catch (e: HttpException) {
            // Non-2xx responses arrive as HttpException, which is kept as the cause.
            throw RestAdapterException(e)
        } catch (e: IOException) {
            throw RestAdapterException(e)
        }
    }

    // The value is sent as base64 text, the CRC as its unsigned 32-bit value widened to Long.
    @OptIn(ExperimentalUnsignedTypes::class)
    private fun KeyValueEvent.toDTO(agentId: Long): KeyValueEventDTO =
        KeyValueEventDTO(
            agentId = agentId,
            rolloverIndex = revision.rolloverIndex,
            key = snapshot.key.key,
            revision = revision.revision.toInt(),
            validFrom = snapshot.validFrom.epochSecond,
            value = snapshot.value.toByteArray().toUByteArray().base64(),
            checksum = crc.toLong(),
        )
}
