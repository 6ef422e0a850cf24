/*
 * Decodes a push-notification JSON body, then flattens its level, timing and timestamp wrappers
 * into a plain NightLowValueDto.
 */
package com.meldalio.cgm.common.connector.nightlow.api

import kotlinx.serialization.json.Json

fun decodeNightLowValueDtoFromString(body: String): NightLowValueDto {
    return Json {
        // Extra body fields are skipped rather than throwing; malformed JSON or missing required
        // fields still throw.
        ignoreUnknownKeys = true
    }
        .decodeFromString<NightLowValuePushNotificationDto>(body)
        .toNightLowValueDto()
}

fun NightLowValuePushNotificationDto.toNightLowValueDto(): NightLowValueDto {
    return NightLowValueDto(
        level.level,
        timing.timing,
        timestamp.timestamp,
    )
}
