/*
 * Lets one Kotlin Function1 class stand in for six different card-builder lambdas. The index fixed
 * at construction picks a static callback on the card provider, and invoke casts its untyped
 * argument to the builder or context type that callback expects, then returns whatever the
 * callback returns.
 */
package com.meldalio.logbook.feature.glucometer.ascensiacontour.cards.pairing;

import com.meldalio.ui.components.cards.UserActionContext;
import com.meldalio.ui.components.cards.builder.CardButtonBuilder;
import com.meldalio.ui.components.cards.builder.CardButtonStyleBuilder;
import com.meldalio.ui.components.cards.builder.CardHeaderBuilder;
import com.meldalio.ui.components.cards.builder.content.CardContentBuilder;

import kotlin.jvm.functions.Function1;

/**
 * Dispatches to one of the pairing card provider's builder callbacks, selected by the case index.
 */
public final class AscensiaContourNextOnePairingCardDelegate implements Function1<Object, Object> {
	/**
	 * Indexes 0 to 4 name explicit cases; any other value, negative ones included, reaches the
	 * default branch and calls configureButton.
	 */
	public final int caseIndex;
	public final AscensiaContourNextOnePairingCardProvider provider;
	public AscensiaContourNextOnePairingCardDelegate(AscensiaContourNextOnePairingCardProvider provider, int caseIndex) {
		this.caseIndex = caseIndex;
		this.provider = provider;
	}
	@Override
	public final Object invoke(Object p1) {
		// If the argument has the wrong type for the chosen index, the cast throws
		// ClassCastException before the callback runs.
		switch (caseIndex) {
		case 0:
			return AscensiaContourNextOnePairingCardProvider.configureButtonStyle(provider,
					(CardButtonStyleBuilder) p1);
		case 1:
			return AscensiaContourNextOnePairingCardProvider.onButtonAction(provider,
					(UserActionContext) p1);
		case 2:
			return AscensiaContourNextOnePairingCardProvider.configureContent(provider,
					(CardContentBuilder) p1);
		case 3:
			return AscensiaContourNextOnePairingCardProvider.onCardAction(provider,
					(UserActionContext) p1);
		case 4:
			return AscensiaContourNextOnePairingCardProvider.configureHeader(provider,
					(CardHeaderBuilder) p1);
		default:
			return AscensiaContourNextOnePairingCardProvider.configureButton(provider,
					(CardButtonBuilder) p1);
		}
	}
}
