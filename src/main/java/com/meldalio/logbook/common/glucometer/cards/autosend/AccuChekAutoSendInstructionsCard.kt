/*
 * Deprecated card that asks the user to turn on automatic sending for a named device. Its primary
 * button opens an instructions message view built by the top-level createAndShow function. The
 * init block injects the fields first, then sets the priority, image, a title formatted with
 * deviceName and the button text. The click handler passes the injected ResourceProvider and
 * AskSupportNavigator, together with deviceName, to that builder.
 */
package com.meldalio.logbook.common.glucometer.cards.autosend

import android.annotation.SuppressLint
import android.content.Context
import android.util.AttributeSet
import com.meldalio.architecture.injector.getInjector
import com.meldalio.logbook.common.crossmodulenavigation.AskSupportNavigator
import com.meldalio.logbook.common.glucometer.cards.R
import com.meldalio.logbook.common.glucometer.cards.di.GlucometerCardInjector
import com.meldalio.logbook.common.obsolete.MSCard
import com.meldalio.resources.tools.ResourceProvider
import com.meldalio.ui.components.messageview.android.createAndShow
import javax.inject.Inject
import com.meldalio.logbook.common.strings.R as S

@SuppressLint("ViewConstructor")
@Deprecated("Will be removed in MAD-5683.")
abstract class AccuChekAutoSendInstructionsCard @JvmOverloads constructor(
	context: Context, attrs: AttributeSet? = null, defStyle: Int = 0,
) : MSCard(context, attrs, defStyle) {

	@Inject
	internal lateinit var askSupportNavigator: AskSupportNavigator

	@Inject
	internal lateinit var resourceProvider: ResourceProvider

	protected abstract val deviceName: String

	init {
		getInjector<GlucometerCardInjector>().inject(this)

		priority = MSCard.M1
		setImage(R.drawable.card_autosync)

		// The header resource is a format pattern, and its placeholder receives deviceName.
		setTitle(String.format(
			context.getString(S.string.accuChekAutoSendCardHeader),
			deviceName
		))
		setPrimaryButtonText(S.string.accuChekAutoSendCardCallToAction)
	}

	override fun onPrimaryButtonClicked() {
		super.onPrimaryButtonClicked()

		// The builder returns a MessageViewFactory, and the factory's own createAndShow displays
		// the view.
		createAndShow(
			resourceProvider,
			deviceName,
			askSupportNavigator,
		).createAndShow()
	}
}
