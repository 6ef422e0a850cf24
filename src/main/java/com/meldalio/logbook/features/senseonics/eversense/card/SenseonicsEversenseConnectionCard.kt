/*
 * Shows a dashboard card that invites the user to connect a Senseonics Eversense account and sends
 * them to that connection flow when they tap its button. The card injects its navigator itself
 * when it is built, because it is created as a view and not by the injector. Its CARD_TYPE is the
 * same key that SenseonicsEversenseConnectionCardVisibility passes to isDismissed.
 */
package com.meldalio.logbook.features.senseonics.eversense.card

import android.content.Context
import android.util.AttributeSet
import com.meldalio.architecture.injector.InjectorArgs
import com.meldalio.architecture.injector.InjectorStore
import com.meldalio.architecture.injector.Injectors
import com.meldalio.logbook.common.card.MSCard
import com.meldalio.logbook.common.crossmodulenavigation.ConnectionNavigator
import com.meldalio.logbook.features.senseonics.eversense.R
import com.meldalio.logbook.features.senseonics.eversense.di.SenseonicsEversenseCardInjector
import javax.inject.Inject

class SenseonicsEversenseConnectionCard @JvmOverloads constructor(
	context: Context,
	attrs: AttributeSet? = null,
	defStyle: Int = 0
) : MSCard(context, attrs, defStyle) {

	/**
	 * Filled during init. Reading it before injection completes throws
	 * UninitializedPropertyAccessException.
	 */
	@Inject
	lateinit var connectionNavigator: ConnectionNavigator

	/**
	 * Injection runs first in init so that connectionNavigator is set before any click can reach
	 * onPrimaryButtonClicked.
	 */
	init {
		((Injectors as InjectorStore).get(
			InjectorArgs(
				this,
				SenseonicsEversenseCardInjector::class,
				"com.meldalio.architecture.injector.Injectors.DEFAULT_ID",
				null
			)
		) as SenseonicsEversenseCardInjector)
			.inject(this@SenseonicsEversenseConnectionCard)

		priority = 200
		setTitle(R.string.connected_service_senseonics_eversense_card_title)
		setBody(R.string.connected_service_senseonics_eversense_card_body)
		
		setPrimaryButtonText(R.string.GenericCTAConnectNow)
	}

	override fun onPrimaryButtonClicked() {
		// The base handling runs before navigation starts.
		super.onPrimaryButtonClicked()
		connectionNavigator.goToEversenseConnection()
	}

	/**
	 * This value identifies the card. It is also the key that the visibility check uses to find
	 * out whether the user dismissed it.
	 */
	override val type = CARD_TYPE

	companion object {
		const val CARD_TYPE = "senseonics_eversense_connection"
	}
}
