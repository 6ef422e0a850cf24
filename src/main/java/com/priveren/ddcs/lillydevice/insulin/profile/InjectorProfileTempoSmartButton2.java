/*
 * Holds the fixed BLE UUIDs for one injector profile, whose version string is "3.0": a nested
 * holder for the injector service and its characteristics, and one for the event service. Most
 * UUIDs are parsed from full 128-bit strings by getCharacteristic. Short four-digit ids are
 * expanded into the standard Bluetooth base UUID by each nested class's getFullCharacteristicUUID.
 * All values are built during static initialization of the nested class that holds them, so a
 * malformed literal fails that class's initialization rather than a later lookup.
 */
package com.priveren.ddcs.lillydevice.insulin.profile;

import java.util.UUID;

public class InjectorProfileTempoSmartButton2 {
    public static final String PROFILE_VERSION = "3.0";
    private static final String UUID_PREFIX = "0000";
    /**
     * Prefix plus a four-hex-digit short id plus this suffix gives the Bluetooth base-UUID form,
     * e.g. "2A52" becomes "00002A52-0000-1000-8000-00805f9b34fb".
     */
    private static final String UUID_SUFFIX = "-0000-1000-8000-00805f9b34fb";

    /**
     * Throwing here keeps the holder from being instantiated, including through reflection.
     */
    private InjectorProfileTempoSmartButton2() {
        throw new IllegalStateException("InjectorProfileV3");
    }

    /**
     * UUID.fromString throws IllegalArgumentException on a malformed string, which surfaces as an
     * ExceptionInInitializerError from the static field that called it.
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
         * Same short id as the event RACP constant below, so the two fields hold equal UUIDs.
         */
        public static final UUID INSULIN_DOSE_RACP_CHARACTERISTIC_UUID = getFullCharacteristicUUID("2A52");
        public static final UUID SESSION_CONTROL_POINT_CHARACTERISTIC_UUID = getCharacteristic("8CE09B0C-6A7F-48DC-8679-19D7CF5BC35B");
        public static final UUID INJECTOR_SERVICE_CHARACTERISTIC_UUID = getFullCharacteristicUUID("FDC7");

        /**
         * Simple concatenation with no check on length, so the caller must pass exactly four hex
         * digits for the result to parse.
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
