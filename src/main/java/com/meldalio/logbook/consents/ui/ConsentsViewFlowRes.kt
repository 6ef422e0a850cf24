/*
 * Holds what a consents screen shows (app bar title, optional heading, image, description, agree
 * button text, purpose and consent items) and is passed around as a FlowRes.
 */
package com.meldalio.logbook.consents.ui

import androidx.annotation.DrawableRes
import com.meldalio.logbook.common.consent.UIConsentItem
import com.meldalio.logbook.common.consent.model.ConsentPurpose
import com.meldalio.logbook.common.legacy.navigation.android.api.FlowRes

/**
 * Only appBarTitle and agreeButtonText must be given; every other field defaults to null, an empty
 * list or true.
 */
data class ConsentsViewFlowRes(
    val appBarTitle: String,
    val title: String? = null,
    @DrawableRes val image: Int? = null,
    val description: String? = null,
    val agreeButtonText: String,
    val consentPurpose: ConsentPurpose? = null,
    val uiConsentItems: List<UIConsentItem> = emptyList(),
    val autoSkipOnAlreadyAgreed: Boolean = true,
) : FlowRes
