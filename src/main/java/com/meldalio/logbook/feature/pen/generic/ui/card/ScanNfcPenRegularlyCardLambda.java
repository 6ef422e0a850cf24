/*
 * Wraps a scan-NFC-pen card provider and a fixed index as a Kotlin one-argument function, letting
 * one class act as the card's content, header and button builders and its two action handlers. The
 * index order differs from the other card lambdas: here 2 is the header and the default is the
 * button action.
 */
package com.meldalio.logbook.feature.pen.generic.ui.card;

import com.meldalio.ui.components.cards.UserActionContext;
import com.meldalio.ui.components.cards.builder.CardButtonBuilder;
import com.meldalio.ui.components.cards.builder.CardHeaderBuilder;
import com.meldalio.ui.components.cards.builder.content.CardContentBuilder;

import kotlin.jvm.functions.Function1;

// Dispatches to one of the provider's card building lambdas, selected by index.
public final class ScanNfcPenRegularlyCardLambda implements Function1 {
  /**
   * Set once at construction and never changed, so each instance always forwards to the same
   * provider method.
   */
  public final int lambdaIndex;

  public final ScanNfcPenRegularlyCardProvider provider;

  public ScanNfcPenRegularlyCardLambda(ScanNfcPenRegularlyCardProvider scanNfcPenRegularlyCardProvider, int lambdaIndex) {
    this.lambdaIndex = lambdaIndex;
    this.provider = scanNfcPenRegularlyCardProvider;
  }

  @Override
  public final Object invoke(final Object obj) {
    int lambdaIndex = this.lambdaIndex;
    ScanNfcPenRegularlyCardProvider provider = this.provider;
    // Indices 0 to 3 are named; any other value, for example 4 or -1, runs onButtonAction, and a
    // wrongly typed argument fails its cast with ClassCastException.
    switch (lambdaIndex) {
      case 0:
        return ScanNfcPenRegularlyCardProvider.buildContent(provider, (CardContentBuilder) obj);
      case 1:
        return ScanNfcPenRegularlyCardProvider.onCardAction(provider, (UserActionContext) obj);
      case 2:
        return ScanNfcPenRegularlyCardProvider.buildHeader(provider, (CardHeaderBuilder) obj);
      case 3:
        return ScanNfcPenRegularlyCardProvider.buildButton(provider, (CardButtonBuilder) obj);
      default:
        return ScanNfcPenRegularlyCardProvider.onButtonAction(provider, (UserActionContext) obj);
    }
  }
}
