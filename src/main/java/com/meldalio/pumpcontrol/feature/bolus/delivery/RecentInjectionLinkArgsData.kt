package com.meldalio.pumpcontrol.feature.bolus.delivery

import android.os.Parcelable
import java.time.OffsetDateTime
import kotlinx.parcelize.Parcelize

/**
 * Parcelable form of RecentInjectionData, with each FixedPointNumber split into an Int value and a
 * Long scale.
 */
@Parcelize
data class RecentInjectionLinkArgsData(
    val pastInjectionTime: OffsetDateTime,
    val pastInjectionValue: Int,
    /**
     * This can be bigger than Int.MAX_VALUE, that's why it's a Long
     */
    val pastInjectionScale: Long,
    val currentInjectionValue: Int,
    /**
     * This can be bigger than Int.MAX_VALUE, that's why it's a Long
     */
    val currentInjectionScale: Long,
) : Parcelable
