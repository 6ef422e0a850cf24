/*
 * String identifiers for glucometer models, with internal constants and a public list that groups
 * some of them.
 */
package com.meldalio.bluecandy.roche.device.metainfo

object RocheGlucometerId {
  internal const val ACCU_CHEK_MOBILE = "AccuChekMobile"
  internal const val ACCU_CHEK_INSTANT = "AccuChekInstant"
  internal const val ACCU_CHEK_GUIDE = "AccuChekGuide"
  internal const val ACCU_CHEK_GUIDE_ME = "AccuChekGuideMe"
  internal const val ACCU_CHEK_PERFORMA = "AccuChekPerforma"
  internal const val ACCU_CHEK_AVIVA = "AccuChekAviva"
  internal const val EXACTA_GLANCE = "ExactaGlance"
  internal const val RELI_ON_PLATINUM = "ReliOnPlatinum"

  /**
   * Only the six ACCU_CHEK_ identifiers are listed; EXACTA_GLANCE and RELI_ON_PLATINUM are left
   * out.
   */
  val ACCU_CHEK_METERS_IDS = listOf(
    ACCU_CHEK_AVIVA,
    ACCU_CHEK_GUIDE,
    ACCU_CHEK_GUIDE_ME,
    ACCU_CHEK_INSTANT,
    ACCU_CHEK_MOBILE,
    ACCU_CHEK_PERFORMA
  )
}
