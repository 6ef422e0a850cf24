/*
 * Wraps a fix-incomplete-entries card provider and a fixed index as one Kotlin one-argument
 * function, so a single class can serve as the card's content, header and button builders and its
 * two action handlers. Each invoke casts its argument to the builder or action context type that
 * the index expects and forwards it, with the provider, to a static method on the provider class.
 */
package com.meldalio.logbook.feature.pen.generic.ui.card;

import com.meldalio.ui.components.cards.UserActionContext;
import com.meldalio.ui.components.cards.builder.CardButtonBuilder;
import com.meldalio.ui.components.cards.builder.CardHeaderBuilder;
import com.meldalio.ui.components.cards.builder.content.CardContentBuilder;

import kotlin.jvm.functions.Function1;

// Dispatches to one of the provider's card building lambdas, selected by index.
public final class FixIncompleteEntriesCardLambda implements Function1 {
  /**
   * Set once in the constructor; it alone decides which provider method every later invoke
   * reaches.
   */
  public final int lambdaIndex;

  public final FixIncompleteEntriesCardProvider provider;

  public FixIncompleteEntriesCardLambda(FixIncompleteEntriesCardProvider fixIncompleteEntriesCardProvider, int lambdaIndex) {
    this.lambdaIndex = lambdaIndex;
    this.provider = fixIncompleteEntriesCardProvider;
  }

  @Override
  public final Object invoke(final Object obj) {
    int lambdaIndex = this.lambdaIndex;
    FixIncompleteEntriesCardProvider provider = this.provider;
    // Indices 0 to 3 pick a fixed method, and any other value falls to the default and builds the
    // button, so 4, 7 and -1 all behave alike; an argument of the wrong type fails the cast with
    // ClassCastException.
    switch (lambdaIndex) {
      case 0:
        return FixIncompleteEntriesCardProvider.buildContent(provider, (CardContentBuilder) obj);
      case 1:
        return FixIncompleteEntriesCardProvider.onCardAction(provider, (UserActionContext) obj);
      case 2:
        return FixIncompleteEntriesCardProvider.onButtonAction(provider, (UserActionContext) obj);
      case 3:
        return FixIncompleteEntriesCardProvider.buildHeader(provider, (CardHeaderBuilder) obj);
      default:
        return FixIncompleteEntriesCardProvider.buildButton(provider, (CardButtonBuilder) obj);
    }
  }
}
