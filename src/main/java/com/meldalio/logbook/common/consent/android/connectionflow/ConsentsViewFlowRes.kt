package com.meldalio.logbook.common.consent.android.connectionflow

import androidx.annotation.DrawableRes
import com.meldalio.logbook.common.consent.model.ConsentPurpose
import com.meldalio.logbook.common.legacy.navigation.android.api.FlowRes

/**
 * Consents view resources for [consentPurpose]; title, image and description may be null, while
 * app bar title and agree button text are required.
 */
data class ConsentsViewFlowRes(
    val appBarTitle: String,
    val title: String? = null,
    @DrawableRes val image: Int? = null,
    val description: String? = null,
    val agreeButtonText: String,
    val consentPurpose: ConsentPurpose,
    /**
     * Whether the consents view is skipped when all consent documents of
     * [consentPurpose] have already been agreed to. Defaults to `true`.
     */
    val autoSkipOnAlreadyAgreed: Boolean = true,
) : FlowRes
