/*
 * Lists the possible sources of a property value. Each serialName equals its constant's name and
 * is the text written when encoding.
 */
package com.quanoto.rmf.dawn.registry.generated.medication.insulin.propertyorigin

enum class PropertyOrigin(internal val serialName: String) {
  APP_MANUAL("APP_MANUAL"),
  DEVICE_SENSOR("DEVICE_SENSOR"),
  DEVICE_SETTING("DEVICE_SETTING"),
  APP_SETTING("APP_SETTING"),
  MISSING("MISSING"),
  ;

  companion object
}
