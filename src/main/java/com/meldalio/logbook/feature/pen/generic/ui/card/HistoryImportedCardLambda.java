/*
 * Wraps a history-imported card provider and a fixed index as a Kotlin one-argument function, so
 * one class can serve as the card's content builder, header builder and card action handler,
 * forwarding each cast argument to a static provider method.
 */
package com.meldalio.logbook.feature.pen.generic.ui.card;

import com.meldalio.ui.components.cards.UserActionContext;
import com.meldalio.ui.components.cards.builder.CardHeaderBuilder;
import com.meldalio.ui.components.cards.builder.content.CardContentBuilder;

import kotlin.jvm.functions.Function1;

// Dispatches to one of the provider's card building lambdas, selected by index.
public final class HistoryImportedCardLambda implements Function1 {
  public final int lambdaIndex;

  public final HistoryImportedCardProvider provider;

  public HistoryImportedCardLambda(HistoryImportedCardProvider historyImportedCardProvider, int lambdaIndex) {
    this.lambdaIndex = lambdaIndex;
    this.provider = historyImportedCardProvider;
  }

  @Override
  public final Object invoke(final Object obj) {
    int lambdaIndex = this.lambdaIndex;
    HistoryImportedCardProvider provider = this.provider;
    // Only 0 and 1 are named; every other index, such as 2 or 5, builds the header.
    switch (lambdaIndex) {
      case 0:
        return HistoryImportedCardProvider.buildContent(provider, (CardContentBuilder) obj);
      case 1:
        return HistoryImportedCardProvider.onCardAction(provider, (UserActionContext) obj);
      default:
        return HistoryImportedCardProvider.buildHeader(provider, (CardHeaderBuilder) obj);
    }
  }
}
