/*
 * Decodes an insulin dose record into an InsulinDose. A fixed head (flags, sequence number,
 * five-byte base time interval, injected units) is followed by optional fields that the flags
 * switch on, read in a fixed order with a running offset. Epoch bytes are resolved against the
 * caller's ClockSync map. A dose context already parsed for the same sequence number is attached
 * from the context map and marked as matched, which changes that shared map entry.
 */
package com.priveren.ddcs.lillydevice.insulin.parser;

import com.priveren.ddcs.lillydevice.common.ConversionUtils;
import com.priveren.ddcs.lillydevice.common.util.DateConstants;
import com.priveren.ddcs.lillydevice.insulin.model.ClockSync;
import com.priveren.ddcs.lillydevice.insulin.model.InjectorStatus;
import com.priveren.ddcs.lillydevice.insulin.model.InjectorTimeInterval;
import com.priveren.ddcs.lillydevice.insulin.model.InsulinDose;
import com.priveren.ddcs.lillydevice.insulin.model.InsulinDoseContext;
import com.priveren.ddcs.lillydevice.insulin.model.InsulinDoseFlags;

import java.nio.ByteBuffer;
import java.nio.ByteOrder;
import java.time.Instant;
import java.time.ZoneId;
import java.time.ZoneOffset;
import java.util.Arrays;
import java.util.Map;

/**
 * The Insulin Characteristic Parser class parses the insulin characteristic.
 *
 */
public class InsulinCharacteristicParser {
    private static final String TAG = "InsulinCharacteristicParser";

    public InsulinDose parse(byte[] value, Map<Integer, InsulinDoseContext> devDoseCtxMap, Map<Integer, ClockSync> devClockMap) {

        InsulinDose.Builder ib = InsulinDose.getBuilder();

        // Flags (UInt16).
        short flagss = ConversionUtils.bytesToShort(Arrays.copyOfRange(value, 0, 2));
        InsulinDoseFlags flag = new InsulinDoseFlags(flagss);
        ib.flags(flag);

        // Sequence Number (UInt16).
        short seq = ConversionUtils.bytesToShort(Arrays.copyOfRange(value, 2, 4));
        ib.sequenceNumber(seq);

        // Injector Time Interval (UInt8, SInt32).
        ByteBuffer bb = ByteBuffer.wrap(Arrays.copyOfRange(value, 4, 9)).order(ByteOrder.LITTLE_ENDIAN);
        byte epoch = bb.get();
        int time = bb.getInt();
        ib.baseTime(new InjectorTimeInterval(time, epoch));

        // An epoch missing from the map gets a placeholder ClockSync starting at DISTANT_PAST
        // rather than null.
        ib.baseEpochClockSync(devClockMap.get(ConversionUtils.byteToUnsignedInt(epoch)) != null ?
                devClockMap.get(ConversionUtils.byteToUnsignedInt(epoch)) : new ClockSync(0, DateConstants.DISTANT_PAST));

        Instant epochStartDate = devClockMap.get(ConversionUtils.byteToUnsignedInt(epoch)) != null ?
                devClockMap.get(ConversionUtils.byteToUnsignedInt(epoch)).getStartDate() :
                DateConstants.DISTANT_PAST;
        // A seconds value of -1 means unset; otherwise the dose time is the epoch start plus the
        // seconds.
        ib.time(time == -1 ? DateConstants.DISTANT_PAST
                : epochStartDate.plusSeconds(time));

        // Injected Units (UInt8).
        ib.rawInjectedUnits(ConversionUtils.byteToUnsignedInt(value[9]));

        // Optional fields start after the ten fixed bytes, and each present field advances the
        // offset. For example, with requested units and remaining units both set, the cartridge
        // date sits at bytes 13..17.
        int offset = 10;

        if (flag.isRequestedUnitsPresent()) {
            // Requested Units (UInt8).
            ib.rawRequestedUnits(ConversionUtils.byteToUnsignedInt(value[10]));
            ++offset;
        }

        if (flag.isEstimatedRemainingUnitsPresent()) {
            // Estimated Remaining Units (UInt16).
            ib.rawEstimatedRemainingUnits(ConversionUtils.bytesToShort(Arrays.copyOfRange(value, offset, offset + 2)));

            offset += 2;
        }

        if (flag.isCartridgeLoadDatePresent()) {

            // Cartridge Load Date (UInt8, SInt32).
            bb = ByteBuffer.wrap(Arrays.copyOfRange(value, offset, offset + 5)).order(ByteOrder.LITTLE_ENDIAN);
            epoch = bb.get();
            time = bb.getInt();

            ib.cartridgeLoadTime(new InjectorTimeInterval(time, epoch));

            // Only the cartridge epoch's ClockSync is stored here; no absolute load time is
            // computed.
            ib.cartridgeLoadEpochClockSync(devClockMap.get(ConversionUtils.byteToUnsignedInt(epoch)) != null ?
                    devClockMap.get(ConversionUtils.byteToUnsignedInt(epoch)) : new ClockSync(0, DateConstants.DISTANT_PAST));

            offset += 5;
        }

        if (flag.isInjectorStatusPresent()) {
            // Injector Status.
            ib.injectorStatus(new InjectorStatus(ConversionUtils.bytesToShort(Arrays.copyOfRange(value, offset, offset + 2))));
        }

        // The short sequence is widened with its sign, so sequence numbers above 32767 look up
        // negative keys. The context is attached only when the map already holds one for this
        // sequence.
        if (flag.isDoseContextPresent() && devDoseCtxMap.containsKey((int) seq)) {
            devDoseCtxMap.get((int) seq).setMatchedWithInsulinDose(true);
            ib.doseContext(devDoseCtxMap.get((int) seq));
        }

        ib.syncTime(Instant.now());
        ZoneOffset syncTimeZoneOffset = ZoneId.systemDefault().getRules().getOffset(Instant.now());
        // The UTC offset is stored in minutes.
        ib.syncTimeZoneOffset(syncTimeZoneOffset.getTotalSeconds() / 60);

        return ib.build();
    }
}
