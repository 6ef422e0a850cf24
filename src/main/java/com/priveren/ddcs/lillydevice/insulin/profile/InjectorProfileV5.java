/*
 * Holds the BLE UUIDs for the injector profile with version string "5.0". It has the same two
 * nested holders and the same values as the TempoSmartButton2 profile: injector service and
 * characteristics in one, the event service in the other. Full 128-bit strings go through
 * getCharacteristic. The four-digit ids "2A52" and "FDC7" are expanded into the Bluetooth base
 * UUID by each holder's own getFullCharacteristicUUID. Every constant is created during static
 * initialization of its nested class.
 */
package com.priveren.ddcs.lillydevice.insulin.profile;

import java.util.UUID;

public class InjectorProfileV5 {
    public static final String PROFILE_VERSION = "5.0";
    private static final String UUID_PREFIX = "0000";
    /**
     * Joined with a four-digit short id and the prefix to form a full Bluetooth base UUID.
     */
    private static final String UUID_SUFFIX = "-0000-1000-8000-00805f9b34fb";

    private InjectorProfileV5() {
        throw new IllegalStateException("InjectorProfileV5");
    }

    /**
     * Parses a complete UUID string; malformed input throws IllegalArgumentException during class
     * initialization.
     */
    private static UUID getCharacteristic(String uuid_base) {
        return UUID.fromString(uuid_base);
    }

    public static class InjectorCharacteristics {
        public static final UUID STATUS_CHARACTERISTIC_UUID = getCharacteristic("7C7EE15E-F61D-4BEE-972D-D09F13F486A2");
        public static final UUID FEATURES_CHARACTERISTIC_UUID = getCharacteristic("9DD914AC-35BC-4AD7-8E26-560AC04AF548");
        public static final UUID CURRENT_TIME_CHARACTERISTIC_UUID = getCharacteristic("9C977568-D7B5-410C-A20F-3FEAF43685B7");
        public static final UUID INSULIN_DOSE_CHARACTERISTIC_UUID = getCharacteristic("7FEA9DED-D736-4ED4-8687-D17622F31FAF");
        public static final UUID INSULIN_DOSE_CONTEXT_CHARACTERISTIC_UUID = getCharacteristic("B0B4673A-741F-49ED-A781-0FD66D5EDEB8");
        /**
         * Resolves to "00002A52-0000-1000-8000-00805f9b34fb", the same UUID as the event holder's
         * RACP constant.
         */
        public static final UUID INSULIN_DOSE_RACP_CHARACTERISTIC_UUID = getFullCharacteristicUUID("2A52");
        public static final UUID SESSION_CONTROL_POINT_CHARACTERISTIC_UUID = getCharacteristic("8CE09B0C-6A7F-48DC-8679-19D7CF5BC35B");
        public static final UUID INJECTOR_SERVICE_CHARACTERISTIC_UUID = getFullCharacteristicUUID("FDC7");

        /**
         * Expects exactly four hex digits; the format call only concatenates prefix, id and
         * suffix.
         */
        private static UUID getFullCharacteristicUUID(String charuuid) {
            return UUID.fromString(String.format("%s%s%s", UUID_PREFIX, charuuid, UUID_SUFFIX));
        }

        private InjectorCharacteristics() {
            throw new IllegalStateException("InjectorCharacteristics");
        }
    }

    public static class InjectorEventCharacteristics {
        public static final UUID EVENT_UUID = getCharacteristic("A08D0629-1ED8-4002-8AA9-3952E8990BB9");
        public static final UUID CHARACTERISTIC_UUID = getCharacteristic("3A42BD64-FE6E-4B53-BA69-0B3AEB15040E");
        public static final UUID RACP_CHARACTERISTIC_UUID = getFullCharacteristicUUID("2A52");

        private static UUID getFullCharacteristicUUID(String charuuid) {
            return UUID.fromString(String.format("%s%s%s", UUID_PREFIX, charuuid, UUID_SUFFIX));
        }

        private InjectorEventCharacteristics() {
            throw new IllegalStateException("InjectorEventCharacteristics");
        }
    }
}
