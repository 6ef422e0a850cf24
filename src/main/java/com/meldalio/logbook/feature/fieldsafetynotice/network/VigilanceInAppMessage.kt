/*
 * Holds one serializable in-app message: id, title, plain and HTML text, optional link, creation
 * time.
 */
package com.meldalio.logbook.feature.fieldsafetynotice.network

import kotlinx.serialization.Serializable

/**
 * Decoding requires every field except actionLink, which defaults to null when absent.
 */
@Serializable
data class VigilanceInAppMessage(
    val id: String,
    val title: String,
    val message: String,
    val html: String,
    val actionLink: String? = null,
    val createdAt: Long,
)
