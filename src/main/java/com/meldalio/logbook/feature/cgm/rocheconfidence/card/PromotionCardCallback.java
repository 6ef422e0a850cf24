/*
 * Adapts one AccuChekSmartGuideCgmPromotionCardProvider to the Kotlin Function1 form the card
 * builders accept. callbackId picks which of the provider's static steps runs on the single
 * argument.
 */
package com.meldalio.logbook.feature.cgm.rocheconfidence.card;

import com.meldalio.ui.components.cards.UserActionContext;
import com.meldalio.ui.components.cards.builder.CardButtonBuilder;
import com.meldalio.ui.components.cards.builder.CardButtonStyleBuilder;
import com.meldalio.ui.components.cards.builder.CardHeaderBuilder;
import com.meldalio.ui.components.cards.builder.content.CardContentBuilder;

import kotlin.jvm.functions.Function1;

public final class PromotionCardCallback implements Function1 {
  /**
   * The numbering differs from PairingCardCallback: here 0 is buildHeader and 4 is buildContent,
   * so ids cannot be swapped between the two classes.
   */
  public final int callbackId;

  public final AccuChekSmartGuideCgmPromotionCardProvider cardProvider;

  public PromotionCardCallback(AccuChekSmartGuideCgmPromotionCardProvider cardProvider,
      int callbackId) {
    this.callbackId = callbackId;
    this.cardProvider = cardProvider;
  }

  // Dispatches to the card building step selected by callbackId.
  @Override
  public final Object invoke(Object p0) {
    switch (callbackId) {
      case 0: return AccuChekSmartGuideCgmPromotionCardProvider.buildHeader(cardProvider, (CardHeaderBuilder)p0);
      case 1: return AccuChekSmartGuideCgmPromotionCardProvider.buildButton(cardProvider, (CardButtonBuilder)p0);
      case 2: return AccuChekSmartGuideCgmPromotionCardProvider.buildButtonStyle(cardProvider, (CardButtonStyleBuilder)p0);
      case 3: return AccuChekSmartGuideCgmPromotionCardProvider.onCardAction(cardProvider, (UserActionContext)p0);
      case 4: return AccuChekSmartGuideCgmPromotionCardProvider.buildContent(cardProvider, (CardContentBuilder)p0);
      // Every id outside 0 to 4 lands here, and p0 must then be a UserActionContext or the cast
      // throws.
      default: return AccuChekSmartGuideCgmPromotionCardProvider.onButtonAction(cardProvider, (UserActionContext)p0);
    }
  }
}
