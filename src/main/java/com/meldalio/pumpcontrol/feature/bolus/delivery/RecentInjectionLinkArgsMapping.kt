/*
 * Converts between the parcelable link arguments and ErrorMessageData.RecentInjectionData, in both
 * directions, so the data can travel in a Parcelable and be rebuilt on the other side. The scale
 * is held as an unsigned number in FixedPointNumber and as a Long in the args.
 */
@file:JvmName("RecentInjectionLinkArgsDataKt")

package com.meldalio.pumpcontrol.feature.bolus.delivery

import com.meldalio.datatype.number.FixedPointNumber
import com.meldalio.datatype.number.toIntWithScale
import com.meldalio.pumpcontrol.feature.bolus.ErrorMessageData

/**
 * toUInt keeps only the low 32 bits, so scales written by the reverse mapping come back unchanged.
 */
fun RecentInjectionLinkArgsData.toRecentInjectionData() = ErrorMessageData.RecentInjectionData(
    pastInjectionTime = pastInjectionTime,
    pastInjection = FixedPointNumber(
        value = pastInjectionValue,
        scale = pastInjectionScale.toUInt()
    ),
    currentInjection = FixedPointNumber(
        value = currentInjectionValue,
        scale = currentInjectionScale.toUInt()
    ),
)

/**
 * Masking with 0xFFFFFFFFL keeps each scale in 0..4294967295, so a scale of 3000000000 stays
 * positive as a Long.
 */
fun ErrorMessageData.RecentInjectionData.toRecentInjectionLinkArgsData() = RecentInjectionLinkArgsData(
    pastInjectionTime = pastInjectionTime,
    pastInjectionValue = pastInjection.toIntWithScale(pastInjection.scale),
    pastInjectionScale = pastInjection.scale.toLong().and(0xFFFFFFFFL),
    currentInjectionValue = currentInjection.toIntWithScale(currentInjection.scale),
    currentInjectionScale = currentInjection.scale.toLong().and(0xFFFFFFFFL),
)
