/*
 * Wraps one of five card callbacks from NightLowCardContentProvider in a single Function0. It
 * fixes the provider and CgmId that the callback receives, so the card is produced only when
 * invoke runs.
 */
package com.meldalio.cgm.feature.nightlow.android.card;

import com.meldalio.cgm.common.entity.cgm.CgmId;

import kotlin.jvm.functions.Function0;

public final class NightLowCardSupplier implements Function0 {
    public final int kind;
    public final NightLowCardContentProvider provider;
    public final CgmId cgmId;

    /**
     * kind comes last, and the values 0 to 3 each select a specific callback.
     */
    public NightLowCardSupplier(NightLowCardContentProvider provider, CgmId cgmId, int kind) {
        this.kind = kind;
        this.provider = provider;
        this.cgmId = cgmId;
    }

    @Override
    public final Object invoke() {
        // kind selects which card callback of the content provider is invoked
        switch (this.kind) {
            case 0:
                return NightLowCardContentProvider.predictYourNightCard$lambda$6(this.provider, this.cgmId);
            case 1:
                return NightLowCardContentProvider.resultCard$lambda$3(this.provider, this.cgmId);
            case 2:
                return NightLowCardContentProvider.suggestionCards$lambda$5(this.provider, this.cgmId);
            case 3:
                return NightLowCardContentProvider.predictYourNightCard$lambda$3(this.provider, this.cgmId);
            // Any kind outside 0 to 3, including negative values, falls through to this callback.
            default:
                return NightLowCardContentProvider.predictYourNightCard$lambda$2(this.provider, this.cgmId);
        }
    }
}
