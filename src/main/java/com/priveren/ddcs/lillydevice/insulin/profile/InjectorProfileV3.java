/*
 * Holds the Bluetooth characteristic UUIDs for version 3.0 of the injector profile as constants,
 * grouped into an event set and an injector set. Full 128-bit UUIDs are parsed as written, while
 * 16-bit shorthands are expanded into the Bluetooth base UUID. Every constructor throws, so the
 * constants are reached only statically. Both nested classes expand "2A52" the same way, so
 * RACP_CHARACTERISTIC_UUID and INSULIN_DOSE_RACP_CHARACTERISTIC_UUID are equal UUID values.
 */
package com.priveren.ddcs.lillydevice.insulin.profile;

import java.util.UUID;

public class InjectorProfileV3 {

    public static final String PROFILE_VERSION = "3.0";

    /**
     * These are compile-time constants, so the nested classes' static initializers can use them
     * without waiting on this class being initialized.
     */
    private static final String CHARACTERISTIC_UUID_PREFIX =  "0000";
    private static final String CHARACTERISTIC_UUID_POSTFIX = "-0000-1000-8000-00805f9b34fb";

    private InjectorProfileV3() {
        throw new IllegalStateException("InjectorProfileV3");
    }

    /**
     * UUID.fromString accepts the upper-case hex used here and throws IllegalArgumentException on
     * a malformed string, which would fail class initialization.
     */
    private static UUID getCharacteristic(final String characteristic) {
        return UUID.fromString(characteristic);
    }

    public static class InjectorEventCharacteristics {

        public static final UUID EVENT_UUID = getCharacteristic("A08D0629-1ED8-4002-8AA9-3952E8990BB9");
        public static final UUID CHARACTERISTIC_UUID = getCharacteristic("3A42BD64-FE6E-4B53-BA69-0B3AEB15040E");
        public static final UUID RACP_CHARACTERISTIC_UUID = getFullCharacteristicUUID("2A52");

        private InjectorEventCharacteristics() {
            throw new IllegalStateException("InjectorEventCharacteristics");
        }

        /**
         * Example: "2A52" becomes "00002A52-0000-1000-8000-00805f9b34fb"; the shorthand must be
         * four hex digits to give a valid UUID.
         */
        private static UUID getFullCharacteristicUUID(String shorthand) {
            String characteristic = String.format("%s%s%s", CHARACTERISTIC_UUID_PREFIX, shorthand, CHARACTERISTIC_UUID_POSTFIX);
            return UUID.fromString(characteristic);
        }
    }

    public static class InjectorCharacteristics {

        public static final UUID STATUS_CHARACTERISTIC_UUID = getCharacteristic("7C7EE15E-F61D-4BEE-972D-D09F13F486A2");
        public static final UUID FEATURES_CHARACTERISTIC_UUID = getCharacteristic("9DD914AC-35BC-4AD7-8E26-560AC04AF548");
        public static final UUID CURRENT_TIME_CHARACTERISTIC_UUID = getCharacteristic("9C977568-D7B5-410C-A20F-3FEAF43685B7");
        public static final UUID INSULIN_DOSE_CHARACTERISTIC_UUID = getCharacteristic("7FEA9DED-D736-4ED4-8687-D17622F31FAF");
        public static final UUID INSULIN_DOSE_CONTEXT_CHARACTERISTIC_UUID = getCharacteristic("B0B4673A-741F-49ED-A781-0FD66D5EDEB8");
        public static final UUID INSULIN_DOSE_RACP_CHARACTERISTIC_UUID = getFullCharacteristicUUID("2A52");
        public static final UUID SESSION_CONTROL_POINT_CHARACTERISTIC_UUID = getCharacteristic("8CE09B0C-6A7F-48DC-8679-19D7CF5BC35B");
        public static final UUID INJECTOR_SERVICE_CHARACTERISTIC_UUID = getFullCharacteristicUUID("FDC7");

        private  InjectorCharacteristics() {
            throw new IllegalStateException("InjectorCharacteristics");
        }

        /**
         * A private copy of the event class's helper; a change to the expansion must be made in
         * both to keep the two RACP UUIDs equal.
         */
        private static UUID getFullCharacteristicUUID(String shorthand) {
            String characteristic = String.format("%s%s%s", CHARACTERISTIC_UUID_PREFIX, shorthand, CHARACTERISTIC_UUID_POSTFIX);
            return UUID.fromString(characteristic);
        }
    }
}
