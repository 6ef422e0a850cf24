/*
 * Declares four string constants holding device identifiers.
 */
package com.meldalio.logbook.common.device.api

const val SANOFI_BGSTAR_DEVICE_ID = "BGStar"
const val SANOFI_IBGSTAR_DEVICE_ID = "iBGStar"
const val ACCU_CHEK_INSIGHT_DEVICE_ID = "Accu-Chek Insight"
const val BEURER_Gl50EVO_DEVICE_ID = "GL50evo"
