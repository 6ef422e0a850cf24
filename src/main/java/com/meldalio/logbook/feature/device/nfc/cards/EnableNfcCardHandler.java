/*
 * Wraps one EnableNfcCardProvider as a Kotlin Function1 so four card callbacks share one class.
 * The int fixed at construction selects which static provider method invoke forwards to, after
 * casting the argument to that method's type.
 */
package com.meldalio.logbook.feature.device.nfc.cards;

import com.meldalio.ui.components.cards.UserActionContext;
import com.meldalio.ui.components.cards.builder.CardButtonBuilder;
import com.meldalio.ui.components.cards.builder.CardHeaderBuilder;

import kotlin.jvm.functions.Function1;

// Routes a card callback to the provider's handler selected by the tag.
public final class EnableNfcCardHandler implements Function1 {
    public final int $tag;
    public final EnableNfcCardProvider provider;

    public EnableNfcCardHandler(EnableNfcCardProvider enableNfcCardProvider, int i) {
        this.$tag = i;
        this.provider = enableNfcCardProvider;
    }

    @Override
    public final Object invoke(Object obj) {
        EnableNfcCardProvider enableNfcCardProvider = this.provider;
        // 0 is dismiss, 1 is header and 2 is button. Every other value, including 3 or a negative
        // number, runs the primary action. This mapping differs from the other card handlers, so a
        // tag is meaningful only with this class.
        switch (this.$tag) {
            case 0:
                return EnableNfcCardProvider.handleDismiss(enableNfcCardProvider, (UserActionContext) obj);
            case 1:
                return EnableNfcCardProvider.buildHeader(enableNfcCardProvider, (CardHeaderBuilder) obj);
            case 2:
                return EnableNfcCardProvider.buildButton(enableNfcCardProvider, (CardButtonBuilder) obj);
            default:
                return EnableNfcCardProvider.handlePrimaryAction(enableNfcCardProvider, (UserActionContext) obj);
        }
    }
}
