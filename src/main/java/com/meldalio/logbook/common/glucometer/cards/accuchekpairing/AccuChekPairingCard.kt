/*
 * Deprecated base card that prompts the user to pair a meter over Bluetooth. When its primary
 * button is tapped, it navigates to the connection flow for that meter. The constructor first
 * injects the navigator through GlucometerCardInjector, then sets the priority, image, title and
 * button text. Subclasses only supply meterId.
 */
package com.meldalio.logbook.common.glucometer.cards.accuchekpairing

import android.content.Context
import android.util.AttributeSet
import com.meldalio.architecture.injector.getInjector
import com.meldalio.logbook.common.crossmodulenavigation.ConnectionNavigator
import com.meldalio.logbook.common.glucometer.cards.R
import com.meldalio.logbook.common.glucometer.cards.di.GlucometerCardInjector
import com.meldalio.logbook.common.obsolete.MSCard
import javax.inject.Inject
import com.meldalio.logbook.common.strings.R as S

@Suppress("DEPRECATION")
@Deprecated("Will be removed in MAD-5683.")
abstract class AccuChekPairingCard : MSCard {

	@Inject
	internal lateinit var connectionNavigator: ConnectionNavigator

	@JvmOverloads
	constructor(context: Context, attrs: AttributeSet? = null, defStyle: Int = 0) : super(
		context,
		attrs,
		defStyle
	) {
		// Injection runs inside the constructor so the lateinit connectionNavigator is set before
		// any click can reach onPrimaryButtonClicked.
		getInjector<GlucometerCardInjector>()
			.inject(this)

		priority = MSCard.H3

		setImage(R.drawable.card_pairing)
		setTitle(S.string.genericBluetoothPairingCardHeadline)
		setPrimaryButtonText(S.string.cardAccuChekPairingPairNow)
	}

	/**
	 * Read only at click time, after construction has finished.
	 */
	protected abstract val meterId: String

	override fun onPrimaryButtonClicked() {
		// The superclass click handling runs before navigation.
		super.onPrimaryButtonClicked()
		connectionNavigator.goToConnection(meterId)
	}
}
