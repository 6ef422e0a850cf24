/*
 * Wraps one LearnToNfcScanCardProvider as a Kotlin Function1 so five card callbacks share one
 * class. The int given at construction fixes which static provider method invoke forwards to, and
 * the argument is cast to that method's parameter type.
 */
package com.meldalio.logbook.feature.device.nfc.cards;

import com.meldalio.ui.components.cards.UserActionContext;
import com.meldalio.ui.components.cards.builder.CardButtonBuilder;
import com.meldalio.ui.components.cards.builder.CardHeaderBuilder;
import com.meldalio.ui.components.cards.builder.content.CardContentBuilder;

import kotlin.jvm.functions.Function1;

// Routes a card callback to the provider's handler selected by the tag.
public final class LearnToNfcScanCardHandler implements Function1 {
    public final int $tag;
    public final LearnToNfcScanCardProvider provider;

    public LearnToNfcScanCardHandler(LearnToNfcScanCardProvider learnToNfcScanCardProvider, int i) {
        this.$tag = i;
        this.provider = learnToNfcScanCardProvider;
    }

    @Override
    public final Object invoke(Object obj) {
        LearnToNfcScanCardProvider learnToNfcScanCardProvider = this.provider;
        // 0 is header, 1 is button, 2 is content and 3 is dismiss. Any other value, such as 4 or
        // -1, runs the primary action. A mismatched argument, say a CardHeaderBuilder with tag 3,
        // throws ClassCastException before the provider is called.
        switch (this.$tag) {
            case 0:
                return LearnToNfcScanCardProvider.buildHeader(learnToNfcScanCardProvider, (CardHeaderBuilder) obj);
            case 1:
                return LearnToNfcScanCardProvider.buildButton(learnToNfcScanCardProvider, (CardButtonBuilder) obj);
            case 2:
                return LearnToNfcScanCardProvider.buildContent(learnToNfcScanCardProvider, (CardContentBuilder) obj);
            case 3:
                return LearnToNfcScanCardProvider.handleDismiss(learnToNfcScanCardProvider, (UserActionContext) obj);
            default:
                return LearnToNfcScanCardProvider.handlePrimaryAction(learnToNfcScanCardProvider, (UserActionContext) obj);
        }
    }
}
