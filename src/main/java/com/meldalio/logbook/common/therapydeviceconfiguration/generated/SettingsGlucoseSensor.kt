/*
 * Lists the glucose sensor options, each with a stored key string, a maker group and a display
 * name. The group and item properties are exhaustive when expressions over the entries, so a new
 * entry won't compile until both cover it. Group carries a type string that names the maker.
 */
package com.meldalio.logbook.common.therapydeviceconfiguration.generated

enum class SettingsGlucoseSensor(val key: String) {
  DEXCOM_G4(key = "dexcom_g4"),
  DEXCOM_G5(key = "dexcom_g5"),
  DEXCOM_G6(key = "dexcom_g6"),
  DEXCOM_G7(key = "dexcom_g7"),
  FREESTYLE_LIBRE(key = "freestyle_libre"),
  FREESTYLE_NAVIGATOR_II(key = "freestyle_navigator_II"),
  MEDTRONIC_ENLIGHT(key = "medtronic_enlight"),
  MEDTRONIC_GUARDIAN(key = "medtronic_guardian"),
  /**
   * This key uses dots where the others use underscores, so any lookup by key must match it
   * exactly.
   */
  ROCHE_ACCUCHEK_SMARTGUIDE(key = "roche.accuchek.smartguide"),
  SENSEONICS_EVERSENSE(key = "senseonics_eversense");

  val group: Group
    get() = when (this) {
      DEXCOM_G4 -> Group.DEXCOM
      DEXCOM_G5 -> Group.DEXCOM
      DEXCOM_G6 -> Group.DEXCOM
      DEXCOM_G7 -> Group.DEXCOM
      FREESTYLE_LIBRE -> Group.ABBOTT
      FREESTYLE_NAVIGATOR_II -> Group.ABBOTT
      MEDTRONIC_ENLIGHT -> Group.MEDTRONIC
      MEDTRONIC_GUARDIAN -> Group.MEDTRONIC
      ROCHE_ACCUCHEK_SMARTGUIDE -> Group.ROCHE
      SENSEONICS_EVERSENSE -> Group.SENSEONICS
    }

  /**
   * Holds the name shown within the group. For example, DEXCOM_G6 gives "G6", which pairs with its
   * group type "Dexcom".
   */
  val item: String
    get() = when (this) {
      DEXCOM_G4 -> "G4"
      DEXCOM_G5 -> "G5"
      DEXCOM_G6 -> "G6"
      DEXCOM_G7 -> "G7"
      FREESTYLE_LIBRE -> "Freestyle Libre"
      FREESTYLE_NAVIGATOR_II -> "Freestyle Navigator II"
      MEDTRONIC_ENLIGHT -> "Enlite Sensor"
      MEDTRONIC_GUARDIAN -> "Guardian Sensor"
      ROCHE_ACCUCHEK_SMARTGUIDE -> "Accu-Chek SmartGuide"
      SENSEONICS_EVERSENSE -> "Eversense Sensor"
    }

  enum class Group(val type: String) {
    ABBOTT(type = "Abbott"),
    DEXCOM(type = "Dexcom"),
    MEDTRONIC(type = "Medtronic"),
    ROCHE(type = "Roche"),
    SENSEONICS(type = "Senseonics");
  }
}
