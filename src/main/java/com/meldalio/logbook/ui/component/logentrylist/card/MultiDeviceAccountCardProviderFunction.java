/*
 * Adapts one of four MultiDeviceAccountCardProvider lambda bodies to the Kotlin Function1
 * interface. One class can then serve as the header, content, primary button or read-more
 * callback, depending on the id it was built with.
 */
package com.meldalio.logbook.ui.component.logentrylist.card;

import com.meldalio.ui.components.cards.UserActionContext;
import com.meldalio.ui.components.cards.builder.CardButtonBuilder;
import com.meldalio.ui.components.cards.builder.CardHeaderBuilder;
import com.meldalio.ui.components.cards.builder.content.CardContentBuilder;

import kotlin.jvm.functions.Function1;

public final class MultiDeviceAccountCardProviderFunction implements Function1 {
    // Selects which of the provider's lambda bodies invoke runs.
    public final int classId;
    public final MultiDeviceAccountCardProvider provider;

    public MultiDeviceAccountCardProviderFunction(MultiDeviceAccountCardProvider multiDeviceAccountCardProvider, int i) {
        this.classId = i;
        this.provider = multiDeviceAccountCardProvider;
    }

    @Override
    public final Object invoke(Object obj) {
        // The numbering differs from ManualTimeCardProviderFunction. Here 0, 1 and 2 pick content,
        // header and primary button, and every other id, negatives included, runs the read-more
        // click body, which expects a UserActionContext.
        switch (this.classId) {
            case 0:
                return MultiDeviceAccountCardProvider.configureContent$lambda$2(this.provider, (CardContentBuilder) obj);
            case 1:
                return MultiDeviceAccountCardProvider.configureHeader$lambda$0(this.provider, (CardHeaderBuilder) obj);
            case 2:
                return MultiDeviceAccountCardProvider.configurePrimaryButton$lambda$3(this.provider, (CardButtonBuilder) obj);
            default:
                return MultiDeviceAccountCardProvider.onReadMoreClick$lambda$1(this.provider, (UserActionContext) obj);
        }
    }
}
