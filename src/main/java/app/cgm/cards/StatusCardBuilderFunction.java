/*
 * Multiplexes twenty callbacks over one int captured at construction. Indexes 0 to 13 go to the
 * CGM status card provider, and 14 upward go to the glucose alarm card provider. Within each run
 * the argument alternates between CardHeaderBuilder and CardImageBuilder, so the index fixes both
 * the target method and the builder type invoke must receive.
 */
package app.cgm.cards;

import kotlin.jvm.functions.Function1;

import com.meldalio.cgm.feature.status.notifier.card.DefaultCgmStatusCardContentProvider;
import com.meldalio.cgm.feature.status.notifier.card.DefaultGlucoseAlarmCardContentProvider;
import com.meldalio.ui.components.cards.builder.CardHeaderBuilder;
import com.meldalio.ui.components.cards.builder.CardImageBuilder;

public final class StatusCardBuilderFunction implements Function1 {
    public final int index;
    /**
     * The only captured data. Every branch passes it first, unchanged, ahead of the cast builder.
     */
    public final int value;

    public StatusCardBuilderFunction(int value, int index) {
        this.index = index;
        this.value = value;
    }

    @Override
    public final Object invoke(Object obj) {
        int index = this.index;
        int value = this.value;
        // In the CGM status run, even indexes take a CardHeaderBuilder and odd ones a
        // CardImageBuilder: 0 header, 1 image, through 13 image. In the glucose alarm run the
        // pattern flips: 14 image, 15 header, 16 image, 17 header, 18 image, and the default
        // header.
        switch (index) {
            case 0:
                return DefaultCgmStatusCardContentProvider.s(value, (CardHeaderBuilder) obj);
            case 1:
                return DefaultCgmStatusCardContentProvider.g(value, (CardImageBuilder) obj);
            case 2:
                return DefaultCgmStatusCardContentProvider.G(value, (CardHeaderBuilder) obj);
            case 3:
                return DefaultCgmStatusCardContentProvider.m(value, (CardImageBuilder) obj);
            case 4:
                return DefaultCgmStatusCardContentProvider.p(value, (CardHeaderBuilder) obj);
            case 5:
                return DefaultCgmStatusCardContentProvider.k(value, (CardImageBuilder) obj);
            case 6:
                return DefaultCgmStatusCardContentProvider.D(value, (CardHeaderBuilder) obj);
            case 7:
                return DefaultCgmStatusCardContentProvider.t(value, (CardImageBuilder) obj);
            case 8:
                return DefaultCgmStatusCardContentProvider.r(value, (CardHeaderBuilder) obj);
            case 9:
                return DefaultCgmStatusCardContentProvider.J(value, (CardImageBuilder) obj);
            case 10:
                return DefaultCgmStatusCardContentProvider.w(value, (CardHeaderBuilder) obj);
            case 11:
                return DefaultCgmStatusCardContentProvider.o(value, (CardImageBuilder) obj);
            case 12:
                return DefaultCgmStatusCardContentProvider.z(value, (CardHeaderBuilder) obj);
            case 13:
                return DefaultCgmStatusCardContentProvider.h(value, (CardImageBuilder) obj);
            // From here the target switches provider and the even/odd pairing of builder types
            // reverses.
            case 14:
                return DefaultGlucoseAlarmCardContentProvider.c(value, (CardImageBuilder) obj);
            case 15:
                return DefaultGlucoseAlarmCardContentProvider.h(value, (CardHeaderBuilder) obj);
            case 16:
                return DefaultGlucoseAlarmCardContentProvider.j(value, (CardImageBuilder) obj);
            case 17:
                return DefaultGlucoseAlarmCardContentProvider.d(value, (CardHeaderBuilder) obj);
            case 18:
                return DefaultGlucoseAlarmCardContentProvider.f(value, (CardImageBuilder) obj);
            // Index 19 and any value outside 0 to 18 end up here, so an out-of-range index gets a
            // CardHeaderBuilder cast rather than being rejected.
            default:
                return DefaultGlucoseAlarmCardContentProvider.q(value, (CardHeaderBuilder) obj);
        }
    }
}
