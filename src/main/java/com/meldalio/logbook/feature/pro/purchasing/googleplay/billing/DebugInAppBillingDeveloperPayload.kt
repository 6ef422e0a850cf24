/*
 * Developer payload for debug purchases; while it is null, debug purchases throw.
 */
package com.meldalio.logbook.feature.pro.purchasing.googleplay.billing

internal val DEBUG_IN_APP_BILLING_DEVELOPER_PAYLOAD: String? = null
