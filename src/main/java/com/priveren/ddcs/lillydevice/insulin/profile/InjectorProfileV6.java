/*
 * Holds the BLE UUIDs for the injector profile with version string "6.0". Besides the injector and
 * event holders, it adds the Device Information Service UUID and a UtilityService holder.
 * TempoSmartPenUtility reads the UtilityService constants and the vendor medication id constant to
 * decide which characteristics are encrypted. Compared with the version 5 profile, the injector
 * holder drops the dose-context characteristic and adds vendor medication id and serial number
 * characteristics. The event service constant is named SERVICE_UUID here rather than EVENT_UUID,
 * with the same value. Each constant is built during static initialization of the class holding
 * it.
 */
package com.priveren.ddcs.lillydevice.insulin.profile;

import java.util.UUID;

public class InjectorProfileV6 {
    public static final String PROFILE_VERSION = "6.0";
    private static final String UUID_PREFIX = "0000";
    private static final String UUID_SUFFIX = "-0000-1000-8000-00805f9b34fb";
    /**
     * Written out in full rather than built from the prefix and suffix, but it has the same
     * base-UUID form as the expanded short ids.
     */
    public static final UUID DEVICE_INFORMATION_SERVICE = UUID.fromString("0000180a-0000-1000-8000-00805f9b34fb");

    private InjectorProfileV6() {
        throw new IllegalStateException("InjectorProfileV6");
    }

    /**
     * Every full-string constant in all three nested holders goes through this parse, so a bad
     * literal breaks initialization of that holder.
     */
    private static UUID getCharacteristic(String uuid_base) {
        return UUID.fromString(uuid_base);
    }

    public static class InjectorCharacteristics {
        /**
         * Expands to "0000FDC7-0000-1000-8000-00805f9b34fb", the same value TempoSmartPenUtility
         * keeps as a plain string.
         */
        public static final UUID INJECTOR_SERVICE_CHARACTERISTIC_UUID = getFullCharacteristicUUID("FDC7");

        public static final UUID STATUS_CHARACTERISTIC_UUID = getCharacteristic("7C7EE15E-F61D-4BEE-972D-D09F13F486A2");
        public static final UUID FEATURES_CHARACTERISTIC_UUID = getCharacteristic("9DD914AC-35BC-4AD7-8E26-560AC04AF548");
        public static final UUID CURRENT_TIME_CHARACTERISTIC_UUID = getCharacteristic("9C977568-D7B5-410C-A20F-3FEAF43685B7");
        public static final UUID INSULIN_DOSE_CHARACTERISTIC_UUID = getCharacteristic("7FEA9DED-D736-4ED4-8687-D17622F31FAF");
        public static final UUID INSULIN_DOSE_RACP_CHARACTERISTIC_UUID = getFullCharacteristicUUID("2A52");
        public static final UUID SESSION_CONTROL_POINT_CHARACTERISTIC_UUID = getCharacteristic("8CE09B0C-6A7F-48DC-8679-19D7CF5BC35B");

        /**
         * Listed by TempoSmartPenUtility.isCharacteristicEncrypted among the characteristics
         * treated as encrypted.
         */
        public static final UUID VENDOR_MEDICATION_ID_CHARACTERISTIC_UUID = getCharacteristic("1424DD00-70BC-4AE0-A044-3ED3DEC9C9D3");
        public static final UUID SERIAL_NUMBER_CHARACTERISTIC_UUID = getCharacteristic("203AE1AA-8BC7-41AA-5346-17AB1341A31A");

        private static UUID getFullCharacteristicUUID(String charuuid) {
            return UUID.fromString(String.format("%s%s%s", UUID_PREFIX, charuuid, UUID_SUFFIX));
        }

        private InjectorCharacteristics() {
            throw new IllegalStateException("InjectorCharacteristics");
        }
    }

    public static class InjectorEventCharacteristics {
        /**
         * Same value that older profiles expose as EVENT_UUID; callers switching profiles must use
         * the new name.
         */
        public static final UUID SERVICE_UUID = getCharacteristic("A08D0629-1ED8-4002-8AA9-3952E8990BB9");
        public static final UUID CHARACTERISTIC_UUID = getCharacteristic("3A42BD64-FE6E-4B53-BA69-0B3AEB15040E");
        public static final UUID RACP_CHARACTERISTIC_UUID = getFullCharacteristicUUID("2A52");

        private static UUID getFullCharacteristicUUID(String charuuid) {
            return UUID.fromString(String.format("%s%s%s", UUID_PREFIX, charuuid, UUID_SUFFIX));
        }

        private InjectorEventCharacteristics() {
            throw new IllegalStateException("InjectorEventCharacteristics");
        }
    }

    /**
     * Its compiler revision, battery voltage, hibernation reset and OTP flag constants are all in
     * the read-encryption list in TempoSmartPenUtility. The reset and OTP flag constants are also
     * in its write-encryption list.
     */
    public static class UtilityService {
        public static final UUID TEMPOSMARTPEN_UTILITY_SERVICE = getCharacteristic("BB1EEDFE-44A2-01C0-5137-DABE3413102F");
        public static final UUID COMPILER_REVISION = getCharacteristic("A4CF1D30-5B01-4EFE-A8C9-FD57BA1257A4");
        public static final UUID BATTERY_VOLTAGE_CHARACTERISTIC = getCharacteristic("D81A1682-9138-11EA-BB37-0242AC130002");

        public static final UUID SET_PROGRAM_TO_OTP_FLAG = getCharacteristic("C9824255-F436-B1AA-A904-03011E105512");
        public static final UUID HIBERNATION_RESET = getCharacteristic("C982FB64-F436-B1AA-A904-03011E105512");

        private static UUID getFullCharacteristicUUID(String charuuid) {
            return UUID.fromString(String.format("%s%s%s", UUID_PREFIX, charuuid, UUID_SUFFIX));
        }

        private UtilityService() {
            throw new IllegalStateException("UtilityService");
        }
    }
}
