/*
 * Holds a prompt's text: a required title, plus subtitle and description that default to null.
 */
package com.meldalio.authentication.android

data class PromptInfo(
    val title: String,
    val subtitle: String? = null,
    val description: String? = null
)
