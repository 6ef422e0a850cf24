/*
 * Enumerates where an insulin property value came from; serialName is the string that its
 * serializer writes and reads.
 */
package com.meldalio.dawn.registry.generated.medication.insulin.propertyorigin

enum class PropertyOrigin(internal val serialName: String) {
    APP_MANUAL("APP_MANUAL"),
    DEVICE_SENSOR("DEVICE_SENSOR"),
    DEVICE_SETTING("DEVICE_SETTING"),
    APP_SETTING("APP_SETTING"),
    MISSING("MISSING");

    companion object
}
