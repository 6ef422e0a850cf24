/*
 * Adapts one AccuChekSmartGuideCgmPairingCardProvider to the Kotlin Function1 shape that the card
 * builders take. callbackId chooses which static card step of the provider runs: content, card
 * action, header, button, button style or button action.
 */
package com.meldalio.logbook.feature.cgm.rocheconfidence.card;

import com.meldalio.ui.components.cards.UserActionContext;
import com.meldalio.ui.components.cards.builder.CardButtonBuilder;
import com.meldalio.ui.components.cards.builder.CardButtonStyleBuilder;
import com.meldalio.ui.components.cards.builder.CardHeaderBuilder;
import com.meldalio.ui.components.cards.builder.content.CardContentBuilder;

import kotlin.jvm.functions.Function1;

public final class PairingCardCallback implements Function1 {
  /**
   * Ids 0 to 4 select fixed steps. Any other value, such as 5 or -1, falls through to
   * onButtonAction.
   */
  public final int callbackId;

  public final AccuChekSmartGuideCgmPairingCardProvider cardProvider;

  public PairingCardCallback(AccuChekSmartGuideCgmPairingCardProvider cardProvider, int callbackId) {
    this.callbackId = callbackId;
    this.cardProvider = cardProvider;
  }

  // Dispatches to the card building step selected by callbackId.
  @Override
  public final Object invoke(Object p0) {
    // The argument is cast to the type the chosen step needs, so pairing an id with the wrong
    // builder fails with a ClassCastException.
    switch (callbackId) {
      case 0:
        return AccuChekSmartGuideCgmPairingCardProvider.buildContent(cardProvider, (CardContentBuilder)p0);
        case 1:
        return AccuChekSmartGuideCgmPairingCardProvider.onCardAction(cardProvider, (UserActionContext)p0);
        case 2:
        return AccuChekSmartGuideCgmPairingCardProvider.buildHeader(cardProvider, (CardHeaderBuilder)p0);
        case 3:
        return AccuChekSmartGuideCgmPairingCardProvider.buildButton(cardProvider, (CardButtonBuilder)p0);
        case 4:
        return AccuChekSmartGuideCgmPairingCardProvider.buildButtonStyle(cardProvider, (CardButtonStyleBuilder)p0);
        default:
        return AccuChekSmartGuideCgmPairingCardProvider.onButtonAction(cardProvider, (UserActionContext)p0);
    }
  }
}
