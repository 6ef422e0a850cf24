/*
 * One name/value line, compared and printed by both fields.
 */
package com.meldalio.logbook.status

data class StatusProperty(val name: String, val value: String)
