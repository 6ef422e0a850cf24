/*
 * Supplies the coach purchase message text and its button label from string resources. Each getter
 * asks the resource provider on every read instead of caching the string.
 */
package com.meldalio.logbook.feature.coaching

import com.meldalio.android.coaching.LocalMessageStringProvider
import com.meldalio.logbook.common.strings.R as StringRes
import com.meldalio.resources.tools.ResourceProvider

class LocalMessageStringProviderImpl(
    private val resourceProvider: ResourceProvider,
) : LocalMessageStringProvider {
    override val messageText: String get() {
        return resourceProvider.getString(StringRes.string.bundle_us_campaign2017_coach_buy_message_text)
    }

    override val messageButtonText: String get() {
        return resourceProvider.getString(StringRes.string.bundle_us_campaign2017_card_button_title)
    }
}
