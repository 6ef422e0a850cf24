/*
 * Actions the consent screen sends: load, toggle one item, submit agreement.
 */
package com.meldalio.logbook.consents.ui

import com.meldalio.logbook.common.consent.UIConsentItem

interface ConsentsViewModelInputs {
    fun loadConsents()
    fun toggleConsentAccepted(item: UIConsentItem)
    fun onAgreeConsents()
}
