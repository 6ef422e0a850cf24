/*
 * Event carrying a single consent purpose, compared by value as a data class.
 */
package com.meldalio.android.events

import com.meldalio.logbook.common.consent.model.ConsentPurpose
import com.meldalio.logbook.common.legacy.eventbus.Event

data class SingleConsentGiven (
    val consentPurpose: ConsentPurpose): Event
