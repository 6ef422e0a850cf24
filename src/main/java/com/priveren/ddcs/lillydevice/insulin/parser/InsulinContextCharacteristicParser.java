/*
 * Decodes an insulin dose context payload into an InsulinDoseContext. After the 16-bit flags and a
 * sequence number, each optional field is read only when its flag is set, in the fixed order
 * shown. A running offset is advanced by each field's width. The InjectorConfig supplies a mapping
 * from the vendor medication sensor value to a vendor medication id, and a profile version that
 * gates reading extended dose data.
 */
package com.priveren.ddcs.lillydevice.insulin.parser;

import com.priveren.ddcs.lillydevice.common.ConversionUtils;
import com.priveren.ddcs.lillydevice.insulin.InjectorConfig;
import com.priveren.ddcs.lillydevice.insulin.model.GenericExtendedFlags;
import com.priveren.ddcs.lillydevice.insulin.model.InsulinDoseContext;
import com.priveren.ddcs.lillydevice.insulin.model.InsulinDoseContextFlags;
import com.priveren.ddcs.lillydevice.insulin.model.InsulinDoseContextInjectionSite;
import com.priveren.ddcs.lillydevice.insulin.model.InsulinDoseContextMedicationId;
import com.priveren.ddcs.lillydevice.insulin.model.InsulinDoseContextVendorMedicationID;

import java.nio.ByteBuffer;
import java.util.Arrays;

/**
 * The Insulin Context Characteristic Parser class parses the insulin context characteristic.
 *
 */
public class InsulinContextCharacteristicParser {
    /**
     * Consulted on every parse, both for the sensor-value mapping and for the profile version
     * check.
     */
    private InjectorConfig injectorConfig;

    /**
     * Instantiates a new Insulin Context Characteristic Parser class.
     *
     * @param injectorConfig - {@link InjectorConfig} object.
     */
    public InsulinContextCharacteristicParser(InjectorConfig injectorConfig) {
        this.injectorConfig = injectorConfig;
    }

    public InsulinDoseContext parse(byte[] value) {

        // Running read position. Every branch below must add exactly its field's byte count, or
        // all later fields shift.
        int offset = 0;

        InsulinDoseContext.Builder ib = InsulinDoseContext.getBuilder();

        // Flags (UInt16)
        InsulinDoseContextFlags flags = new InsulinDoseContextFlags(ConversionUtils.bytesToShort(Arrays.copyOfRange(value, offset, offset + 2)));
        offset += 2;
        ib.flags(flags);

        // Sequence (UInt16)
        ib.sequence(ConversionUtils.bytesToShort(Arrays.copyOfRange(value, offset, offset + 2)));
        offset += 2;

        if (flags.isDurationPresent()) {
            // Duration (UInt16)
            ib.duration(ConversionUtils.bytesToShort(Arrays.copyOfRange(value, offset, offset + 2)));
            offset += 2;
        }

        if (flags.isHoldTimePresent()) {
            // Hold Time (UInt16)
            ib.holdTime(ConversionUtils.bytesToShort(Arrays.copyOfRange(value, offset, offset + 2)));
            offset += 2;
        }

        if (flags.isInjectionSitePresent()) {
            // Injection Site (UInt8)
            ib.injectionSite(InsulinDoseContextInjectionSite.getInstance(ConversionUtils.byteToUnsignedInt(value[offset])));
            offset += 1;
        }

        if (flags.isMedicationIDPresent()) {
            // Medication ID (UInt8)
            ib.medicationId(InsulinDoseContextMedicationId.getInstance(ConversionUtils.byteToUnsignedInt(value[offset])));
            offset += 1;
        }

        // Temperature.
        Integer temperature = null;
        if (flags.isTemperaturePresent()) {
            temperature = (int) ConversionUtils.bytesToShort(Arrays.copyOfRange(value, offset, offset + 2));
            offset += 2;
        }
        ib.temperature(temperature);

        // Battery Voltage (UInt16).
        if (flags.isBatteryVoltagePresent()) {
            ib.batteryVoltage(ConversionUtils.bytesToShort(Arrays.copyOfRange(value, offset, offset + 2)));
            offset += 2;
        }

        // Customer Dose Info: Vendor Medication ID (UInt16)
        if (flags.isVendorMedicationIDPresent()) {
            ib.rawVendorMedicationID(InsulinDoseContextVendorMedicationID.getInstance(
                    ConversionUtils.bytesToShort(Arrays.copyOfRange(value, offset, offset + 2))));
            offset += 2;
        }

        // Extended Flags (UInt32)
        if (flags.isExtendedFlagsPresent()) {
            int extendedFlags = ConversionUtils.bytesToInt(Arrays.copyOfRange(value, offset, offset + 4));
            offset += 4;

            GenericExtendedFlags GenericExtendedFlags = new GenericExtendedFlags();
            GenericExtendedFlags.setRawValue(extendedFlags);

            ib.extendedFlags(GenericExtendedFlags);
        }

        // Defaults to 0 when absent, and that 0 is what the vendor medication id mapping receives
        // below.
        long vendorMedicationSensorValue = 0;
        if (flags.isVendorMedicationSensorValuePresent()) {
            // The six-byte field is copied reversed into bytes 2..7 of a zeroed eight-byte buffer,
            // and ByteBuffer's default big-endian getLong then reads it as an unsigned 48-bit
            // little-endian value. For example, 01 02 00 00 00 00 gives lsb[6]=02 and lsb[7]=01,
            // which is 0x0201 = 513.
            byte[] msb = Arrays.copyOfRange(value, offset, offset + 6);
            byte[] lsb = new byte[8];
            lsb[2 + 0] = msb[5];
            lsb[2 + 1] = msb[4];
            lsb[2 + 2] = msb[3];
            lsb[2 + 3] = msb[2];
            lsb[2 + 4] = msb[1];
            lsb[2 + 5] = msb[0];
            vendorMedicationSensorValue = ByteBuffer.wrap(lsb).getLong(0);
            ib.vendorMedicationSensorValue(vendorMedicationSensorValue);
            offset += 6;
        }

        // When Vendor Medication ID not present, try to determine it from the vendor medication sensor value.
        ib.vendorMedicationID(flags.isVendorMedicationIDPresent() ?
                null : injectorConfig.mappedVendorMedicationID(vendorMedicationSensorValue));

        // Both profile versions pass through Double.valueOf and are compared numerically. Extended
        // dose data is read only for profiles at or above V5 and when flagged, and as the last
        // field it leaves the offset unchanged.
        if ((Double.valueOf(injectorConfig.getProfileVersion()) >= Double.valueOf((InjectorConfig.getProfileV5().getProfileVersion())))
                && flags.isExtendedDoseDataPresent()) {
            ib.extendedDoseData(ConversionUtils.bytesToShort(Arrays.copyOfRange(value, offset, offset + 2)));
        }

        return ib.build();
    }
}
