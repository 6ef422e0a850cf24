/*
 * Parses history events from a header, a payload and a CRC16, whether they come from a raw pump
 * record or a stored database entity. The header's id selects a reader from a fixed table, and any
 * id not in the table falls back to UnknownEvent. After parsing, the code checks that the payload
 * was fully consumed. It then verifies the raw event and calls the parsed event's own verify
 * before returning it.
 */
package com.meldalio.pumpcontrol.common.pumpspecific.insight.service.history.event

import com.meldalio.binarydata.DataReaderLittleEndian
import com.meldalio.pumpcontrol.common.pumpspecific.insight.polygon.service.historyreader.event.EventHeader
import com.meldalio.binarydata.DataReader
import com.meldalio.binarydata.assertIsAtEnd
import com.meldalio.binarydata.littleEndian
import com.meldalio.pumpcontrol.common.pumpspecific.insight.history.entity.HistoryEvent
import com.meldalio.pumpcontrol.common.pumpspecific.insight.polygon.service.historyreader.event.RawEvent
import com.meldalio.pumpcontrol.common.pumpspecific.insight.polygon.service.historyreader.event.verify
import com.meldalio.pumpcontrol.common.pumpspecific.insight.service.history.event.basal.BasalRateProfile1Event
import com.meldalio.pumpcontrol.common.pumpspecific.insight.service.history.event.basal.BasalRateProfile1NameEvent
import com.meldalio.pumpcontrol.common.pumpspecific.insight.service.history.event.basal.BasalRateProfile2Event
import com.meldalio.pumpcontrol.common.pumpspecific.insight.service.history.event.basal.BasalRateProfile2NameEvent
import com.meldalio.pumpcontrol.common.pumpspecific.insight.service.history.event.basal.BasalRateProfile3Event
import com.meldalio.pumpcontrol.common.pumpspecific.insight.service.history.event.basal.BasalRateProfile3NameEvent
import com.meldalio.pumpcontrol.common.pumpspecific.insight.service.history.event.basal.BasalRateProfile4Event
import com.meldalio.pumpcontrol.common.pumpspecific.insight.service.history.event.basal.BasalRateProfile4NameEvent
import com.meldalio.pumpcontrol.common.pumpspecific.insight.service.history.event.basal.BasalRateProfile5Event
import com.meldalio.pumpcontrol.common.pumpspecific.insight.service.history.event.basal.BasalRateProfile5NameEvent
import com.meldalio.pumpcontrol.common.pumpspecific.insight.service.history.event.basal.BasalRateProfilesActivationEvent
import com.meldalio.pumpcontrol.common.pumpspecific.insight.service.history.event.basal.ChangeDeliveredBasalRateEvent
import com.meldalio.pumpcontrol.common.pumpspecific.insight.service.history.event.basal.EndOfTemporaryBasalRateAdjustmentEvent
import com.meldalio.pumpcontrol.common.pumpspecific.insight.service.history.event.basal.StartOfTemporaryBasalRateAdjustmentEvent
import com.meldalio.pumpcontrol.common.pumpspecific.insight.service.history.event.bolus.DeliveryOfABolusEvent
import com.meldalio.pumpcontrol.common.pumpspecific.insight.service.history.event.bolus.ProgrammingOfABolusEvent
import com.meldalio.pumpcontrol.common.pumpspecific.insight.service.history.event.system.BlindBolusStepEvent
import com.meldalio.pumpcontrol.common.pumpspecific.insight.service.history.event.system.BolusAmountLimitEvent
import com.meldalio.pumpcontrol.common.pumpspecific.insight.service.history.event.system.DefaultDateAndTimeSetEvent
import com.meldalio.pumpcontrol.common.pumpspecific.insight.service.history.event.system.GapEvent
import com.meldalio.pumpcontrol.common.pumpspecific.insight.service.history.event.system.LastPowerCellVoltageEvent
import com.meldalio.pumpcontrol.common.pumpspecific.insight.service.history.event.system.PowerUpEvent
import com.meldalio.pumpcontrol.common.pumpspecific.insight.service.history.event.system.SetDateAndTimeEvent

/**
 * Each reader registers under its id in EVENT_ID_MAPPING and builds one event type from the
 * payload.
 */
interface EventReader<EventType : Event> {
    /**
     * The reader is positioned at the start of the payload. It must consume exactly the payload's
     * bytes, because readEvent checks that it reached the end afterwards.
     */
    fun read(header: EventHeader, crc16: UShort, dataReader: DataReaderLittleEndian): EventType
    val id: UShort
}

/**
 * Entry point for events read from the pump. It uses the same checks as stored events.
 */
@OptIn(ExperimentalUnsignedTypes::class)
fun RawEvent.readEvent(): Event {
    return readEvent(header, payload, crc16)
}

@OptIn(ExperimentalUnsignedTypes::class)
fun readEvent(header: EventHeader, payload: UByteArray, crc16: UShort): Event {
    val reader = DataReader(payload).littleEndian()
    // An unmapped id is handed to UnknownEvent instead of failing at lookup.
    val parsedEvent = (EVENT_ID_MAPPING[header.id] ?: UnknownEvent).read(header, crc16, reader)
    // Leftover bytes mean the chosen reader did not match the payload length, so this check
    // follows the parse.
    reader.assertIsAtEnd()
    // The CRC and raw checks run after parsing, so a corrupted payload can fail inside the reader
    // before it reaches them.
    RawEvent(header, payload, crc16).verify()
    parsedEvent.verify()
    return parsedEvent
}

/**
 * Entry point for events loaded from the database. The header, payload and CRC are rebuilt from
 * the stored fields.
 */
@OptIn(ExperimentalUnsignedTypes::class)
fun HistoryEvent.readEvent(): Event {
    return readEvent(getHeader(), getPayload(), getCrc16())
}

/**
 * 23 entries, keyed by each reader's own id. If two readers ever shared an id, mapOf would
 * silently keep the later one.
 */
private val EVENT_ID_MAPPING: Map<UShort, EventReader<out Event>> = mapOf(
    BasalRateProfilesActivationEvent.id to BasalRateProfilesActivationEvent,
    BasalRateProfile1Event.id to BasalRateProfile1Event,
    BasalRateProfile1NameEvent.id to BasalRateProfile1NameEvent,
    BasalRateProfile2Event.id to BasalRateProfile2Event,
    BasalRateProfile2NameEvent.id to BasalRateProfile2NameEvent,
    BasalRateProfile3Event.id to BasalRateProfile3Event,
    BasalRateProfile3NameEvent.id to BasalRateProfile3NameEvent,
    BasalRateProfile4Event.id to BasalRateProfile4Event,
    BasalRateProfile4NameEvent.id to BasalRateProfile4NameEvent,
    BasalRateProfile5Event.id to BasalRateProfile5Event,
    BasalRateProfile5NameEvent.id to BasalRateProfile5NameEvent,
    BlindBolusStepEvent.id to BlindBolusStepEvent,
    BolusAmountLimitEvent.id to BolusAmountLimitEvent,
    DefaultDateAndTimeSetEvent.id to DefaultDateAndTimeSetEvent,
    DeliveryOfABolusEvent.id to DeliveryOfABolusEvent,
    EndOfTemporaryBasalRateAdjustmentEvent.id to EndOfTemporaryBasalRateAdjustmentEvent,
    GapEvent.id to GapEvent,
    ChangeDeliveredBasalRateEvent.id to ChangeDeliveredBasalRateEvent,
    LastPowerCellVoltageEvent.id to LastPowerCellVoltageEvent,
    PowerUpEvent.id to PowerUpEvent,
    ProgrammingOfABolusEvent.id to ProgrammingOfABolusEvent,
    SetDateAndTimeEvent.id to SetDateAndTimeEvent,
    StartOfTemporaryBasalRateAdjustmentEvent.id to StartOfTemporaryBasalRateAdjustmentEvent
)
