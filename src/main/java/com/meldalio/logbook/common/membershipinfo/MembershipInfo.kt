/*
 * Holds membership display data: the current tier with its string and color resources, and a call
 * to action with its button text. Both are sealed hierarchies, so callers can match them
 * exhaustively.
 */
package com.meldalio.logbook.common.membershipinfo

import androidx.annotation.ColorRes
import androidx.annotation.StringRes
import com.meldalio.logbook.common.strings.R

data class MembershipInfo(
	val current: Current,
	val callToActionType: CallToActionType,
	val freeWithAccuChekAvailable: Boolean
) {
	/**
	 * Computed on each access. It is false only for None, whose text resource is null, so a true
	 * value means callToActionType carries text.
	 */
	val callToActionAvailable: Boolean get() {
		return callToActionType !is CallToActionType.None
	}

	/**
	 * textResource is nullable only to allow None. PlayStoreSubscription and
	 * SubscriptionManagement share the same string.
	 */
	sealed class CallToActionType(
		@StringRes val textResource: Int?
	) {
		object None: CallToActionType(null)
		class PurchasePro(@StringRes textResource: Int): CallToActionType(textResource)
		object PlayStoreSubscription: CallToActionType(R.string.mySubscription)
		object SubscriptionManagement: CallToActionType(R.string.mySubscription)
	}

	sealed class Current {
		@get:StringRes abstract val textResource: Int

		@get:ColorRes abstract val textColorResource: Int

		@get:ColorRes abstract val colorResource: Int

		object Basic: Current() {
			override val textResource = R.string.settings_overview_membership_text_basic
			override val textColorResource = com.meldalio.resources.colors.R.color.mybrandnight
			override val colorResource = com.meldalio.resources.colors.R.color.mybranddark
		}

		object Pro: Current() {
			override val textResource = R.string.settings_overview_membership_text_pro
			override val textColorResource = com.meldalio.resources.colors.R.color.mycarrotshade
			override val colorResource = com.meldalio.resources.colors.R.color.mycarrotdark
		}

		/**
		 * Bundle reuses Pro's colors and differs only in its text.
		 */
		object Bundle: Current() {
			override val textResource = R.string.settings_overview_membership_text_bundle
			override val textColorResource = com.meldalio.resources.colors.R.color.mycarrotshade
			override val colorResource = com.meldalio.resources.colors.R.color.mycarrotdark
		}
	}
}
