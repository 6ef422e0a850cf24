/*
 * Declares what a consents screen observes: the consent list, whether required consents are
 * agreed, a loading flag, and screen content.
 */
package com.meldalio.logbook.consents.ui

import com.meldalio.logbook.common.consent.UIConsentItem
import kotlinx.coroutines.flow.Flow

interface ConsentsViewModelOutputs {

    /**
     * Only the agree-button text is non-null; title, image and description may be absent.
     */
    data class UIData(
        val title: String?,
        val imageResource: Int?,
        val descriptionText: String?,
        val agreeButtonText: String,
    )

    val consents: Flow<List<UIConsentItem>>
    val requiredConsentsAgreed: Flow<Boolean>
    val loading: Flow<Boolean>

    val uiData: Flow<UIData>

}
