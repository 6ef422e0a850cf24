/*
 * Lets one pairing card provider hand out several one-argument callbacks bound to itself. Each
 * instance carries the provider plus an index that fixes which static provider method invoke
 * forwards to, and the provider is always passed as that method's first argument.
 */
package com.meldalio.logbook.feature.glucometer.ascensiacontour.cards.pairing;

import kotlin.jvm.functions.Function1;

import com.meldalio.ui.components.cards.UserActionContext;
import com.meldalio.ui.components.cards.builder.CardButtonBuilder;
import com.meldalio.ui.components.cards.builder.CardButtonStyleBuilder;
import com.meldalio.ui.components.cards.builder.CardHeaderBuilder;
import com.meldalio.ui.components.cards.builder.content.CardContentBuilder;

/**
 * Exposes one of six provider callbacks as a Function1, chosen by index. obj is cast to that
 * callback's parameter type, so a mismatched argument throws ClassCastException.
 */
public final class PairingCardDispatcher implements Function1 {
    public final int index;
    /**
     * Captured at construction and passed to every target, so all calls through one instance act
     * on the same provider.
     */
    public final AscensiaContourNextOnePairingCardProvider provider;

    public PairingCardDispatcher(AscensiaContourNextOnePairingCardProvider ascensiaContourNextOnePairingCardProvider, int i) {
        this.index = i;
        this.provider = ascensiaContourNextOnePairingCardProvider;
    }

    @Override
    public final Object invoke(Object obj) {
        AscensiaContourNextOnePairingCardProvider obj2 = this.provider;
        // Indexes 1 and 3 both take a UserActionContext, so swapping them still passes the cast
        // but runs a different action.
        switch (this.index) {
            case 0:
                return AscensiaContourNextOnePairingCardProvider.applyButtonStyle(obj2, (CardButtonStyleBuilder) obj);
            case 1:
                return AscensiaContourNextOnePairingCardProvider.openConnectedDevices(obj2, (UserActionContext) obj);
            case 2:
                return AscensiaContourNextOnePairingCardProvider.buildContent(obj2, (CardContentBuilder) obj);
            case 3:
                return AscensiaContourNextOnePairingCardProvider.dismissCard(obj2, (UserActionContext) obj);
            case 4:
                return AscensiaContourNextOnePairingCardProvider.buildHeader(obj2, (CardHeaderBuilder) obj);
            // Reached by index 5 and by any value outside 0 to 4.
            default:
                return AscensiaContourNextOnePairingCardProvider.buildPrimaryButton(obj2, (CardButtonBuilder) obj);
        }
    }
}
