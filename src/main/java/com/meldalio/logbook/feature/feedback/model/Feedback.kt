/*
 * Serializable record of one feedback submission: text, contact email, app and device details,
 * locale, pro status and an integer timezone.
 */
package com.meldalio.logbook.feature.feedback.model

import kotlinx.serialization.Serializable

@Serializable
data class Feedback(
    val appVersion: String,
    val currentlyPro: Boolean,
    val deviceVersion: String,
    val emailAddress: String,
    val locale: String,
    val osVersion: String,
    val text: String,
    val timezone: Int
)
