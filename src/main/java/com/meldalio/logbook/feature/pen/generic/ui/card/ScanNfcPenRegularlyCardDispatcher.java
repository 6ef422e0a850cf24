/*
 * Routes one callback class to five provider operations: the id fixed at construction decides, on
 * every invoke call, whether the argument is a content, header or button builder or a user action
 * context, and the call goes to the matching static method on ScanNfcPenRegularlyCardProvider with
 * the stored provider.
 */
package com.meldalio.logbook.feature.pen.generic.ui.card;

import com.meldalio.ui.components.cards.UserActionContext;
import com.meldalio.ui.components.cards.builder.CardButtonBuilder;
import com.meldalio.ui.components.cards.builder.CardHeaderBuilder;
import com.meldalio.ui.components.cards.builder.content.CardContentBuilder;

import kotlin.jvm.functions.Function1;

/**
 * Single-argument callback that forwards to one of the card provider's builders or action handlers,
 * selected by {@code id}.
 */
public final class ScanNfcPenRegularlyCardDispatcher implements Function1 {
    public final int id;
    public final ScanNfcPenRegularlyCardProvider provider;

    public ScanNfcPenRegularlyCardDispatcher(ScanNfcPenRegularlyCardProvider scanNfcPenRegularlyCardProvider, int id) {
        this.id = id;
        this.provider = scanNfcPenRegularlyCardProvider;
    }

    @Override
    public final Object invoke(Object obj) {
        // Ids 0 to 3 are matched explicitly, and any other id, negatives included, falls to the
        // button-action handler. The argument is cast to the type the chosen method takes, so an
        // object of the wrong kind for the id throws ClassCastException.
        switch (this.id) {
            case 0:
                return ScanNfcPenRegularlyCardProvider.buildContent(this.provider, (CardContentBuilder) obj);
            case 1:
                return ScanNfcPenRegularlyCardProvider.handleCardAction(this.provider, (UserActionContext) obj);
            case 2:
                return ScanNfcPenRegularlyCardProvider.buildHeader(this.provider, (CardHeaderBuilder) obj);
            case 3:
                return ScanNfcPenRegularlyCardProvider.buildButton(this.provider, (CardButtonBuilder) obj);
            default:
                return ScanNfcPenRegularlyCardProvider.handleButtonAction(this.provider, (UserActionContext) obj);
        }
    }
}
