/*
 * Declares the debug developer payload as a nullable string, set to null.
 */
package com.meldalio.logbook.feature.subscription.googleplay.billing

public val DEBUG_IN_APP_BILLING_DEVELOPER_PAYLOAD: String? = null
