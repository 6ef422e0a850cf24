/*
 * Turns an injector event payload into an InjectorEvent: event code and sequence number, a
 * five-byte time interval, and an optional text message. The interval's epoch byte picks a
 * ClockSync from the caller's map, and that ClockSync's start date anchors the seconds count to an
 * absolute timestamp. Sync time and UTC offset are taken at parse time.
 */
package com.priveren.ddcs.lillydevice.insulin.parser;

import com.priveren.ddcs.lillydevice.common.ConversionUtils;
import com.priveren.ddcs.lillydevice.common.util.DateConstants;
import com.priveren.ddcs.lillydevice.insulin.InjectorEvent;
import com.priveren.ddcs.lillydevice.insulin.model.ClockSync;
import com.priveren.ddcs.lillydevice.insulin.model.InjectorTimeInterval;

import java.nio.ByteBuffer;
import java.nio.ByteOrder;
import java.time.Instant;
import java.time.ZoneId;
import java.time.ZoneOffset;
import java.util.Arrays;
import java.util.Map;

/**
 * The Injector Event Characteristic Parser class parses the injector event characteristic.
 *
 */
public class InjectorEventCharacteristicParser {

    public InjectorEvent parse(byte[] value, Map<Integer, ClockSync> devClockMap) {

        InjectorEvent.Builder ib = InjectorEvent.getBuilder();

        ib.injectorEventCode(ConversionUtils.bytesToShort(Arrays.copyOfRange(value, 0, 2)));
        ib.sequenceNumber(ConversionUtils.bytesToShort(Arrays.copyOfRange(value, 2, 4)));

        // Bytes 4..8 hold an epoch byte, then a signed 32-bit little-endian seconds count.
        ByteBuffer bb = ByteBuffer.wrap(Arrays.copyOfRange(value, 4, 9)).order(ByteOrder.LITTLE_ENDIAN);

        byte epoch = bb.get();
        int injectorTime = bb.getInt();
        ib.baseTime(new InjectorTimeInterval(injectorTime, epoch));

        // The epoch is looked up as unsigned, so 0xFF is key 255, and an epoch missing from the
        // map falls back to DISTANT_PAST.
        Instant epochStartDate = devClockMap.get(ConversionUtils.byteToUnsignedInt(epoch)) != null ?
                devClockMap.get(ConversionUtils.byteToUnsignedInt(epoch)).getStartDate() :
                DateConstants.DISTANT_PAST;
        // A seconds value of -1 marks an unset time and maps straight to DISTANT_PAST.
        ib.injectorTimeStamp(injectorTime == -1 ? DateConstants.DISTANT_PAST :
                epochStartDate.plusSeconds(injectorTime));

        if (value.length > 9) {
            byte[] msg = Arrays.copyOfRange(value, 9, value.length);
            ib.eventMessage(new String(msg));
        }

        ib.syncTime(Instant.now());
        ZoneOffset syncTimeZoneOffset = ZoneId.systemDefault().getRules().getOffset(Instant.now());
        // The offset is stored in minutes: +05:30 is 19800 seconds, stored as 330.
        ib.syncTimeZoneOffset(syncTimeZoneOffset.getTotalSeconds() / 60);

        return ib.build();
    }

}
