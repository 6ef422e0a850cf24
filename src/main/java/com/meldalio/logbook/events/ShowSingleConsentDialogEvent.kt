/*
 * Event requesting a consent dialog for one ConsentPurpose, carrying two request codes and a
 * success message.
 */
package com.meldalio.logbook.events

import com.meldalio.logbook.common.consent.model.ConsentPurpose
import com.meldalio.logbook.common.legacy.eventbus.Event

data class ShowSingleConsentDialogEvent(
    val requestCode: Int,
    val progressRequestCode: Int,
    val consentPurpose: ConsentPurpose,
    val successMessage: String
) : Event
