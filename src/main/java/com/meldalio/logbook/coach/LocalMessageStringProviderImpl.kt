/*
 * Supplies the coach buy-message text and its button title from string resources through
 * ResourceProvider, and looks each string up again on every property read.
 */
package com.meldalio.logbook.coach

import com.meldalio.android.coaching.LocalMessageStringProvider
import com.meldalio.logbook.R
import com.meldalio.resources.tools.ResourceProvider
import javax.inject.Inject

class LocalMessageStringProviderImpl @Inject constructor(
    private val resourceProvider: ResourceProvider,
) : LocalMessageStringProvider {

	override val messageText: String
		get() = resourceProvider.getString(R.string.bundle_us_campaign2017_coach_buy_message_text)

	override val messageButtonText: String
		get() = resourceProvider.getString(R.string.bundle_us_campaign2017_card_button_title)
}
