package com.meldalio.common.appstatus

/**
 * One named value of a StatusInfo.
 */
public data class StatusProperty(public val name: String, public val value: String)
