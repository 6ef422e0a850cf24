/*
 * Serves nineteen image and title builders for CGM status and glucose alarm cards through one
 * function. The selector picks the target, and the stored int goes to it unchanged, along with the
 * builder given to invoke. Each target takes either a CardImageBuilder or a CardHeaderBuilder, so
 * the argument has to match the selector.
 */
package app.cgm.cards;

import com.meldalio.cgm.feature.status.notifier.card.DefaultCgmStatusCardContentProvider;
import com.meldalio.cgm.feature.status.notifier.card.DefaultGlucoseAlarmCardContentProvider;
import com.meldalio.ui.components.cards.builder.CardHeaderBuilder;
import com.meldalio.ui.components.cards.builder.CardImageBuilder;

import kotlin.jvm.functions.Function1;

public final class CardImageAndHeader
implements Function1 {
    public final int selector;
    public final int value;

    /**
     * The value comes first and the selector second. Both are int, so swapping them still
     * compiles. For example, new CardImageAndHeader(v, 14) makes invoke call setHighTitle(v,
     * builder).
     */
    public CardImageAndHeader(int n, int n2) {
        this.selector = n2;
        this.value = n;
    }

    @Override
    public final Object invoke(Object object) {
        // Selectors 1, 3, 5, 7, 9, 11, 14 and 16 and the default expect a CardHeaderBuilder, and
        // 0, 2, 4, 6, 8, 10, 12, 13, 15 and 17 expect a CardImageBuilder. Any value outside 0 to
        // 17 falls through to setLowTitle.
        return switch (this.selector) {
            case 8 -> DefaultCgmStatusCardContentProvider.buildInUseErrorUnknownImage(this.value, (CardImageBuilder)object);
            case 6 -> DefaultCgmStatusCardContentProvider.buildEndOfLifeFaultImage(this.value, (CardImageBuilder)object);
            case 4 -> DefaultCgmStatusCardContentProvider.buildConnectionLossImage(this.value, (CardImageBuilder)object);
            case 1 -> DefaultCgmStatusCardContentProvider.buildEndOfLifeRegularTitle(this.value, (CardHeaderBuilder)object);
            case 3 -> DefaultCgmStatusCardContentProvider.buildConnectionLossTitle(this.value, (CardHeaderBuilder)object);
            case 0 -> DefaultCgmStatusCardContentProvider.buildInUseWarningBatteryLowImage(this.value, (CardImageBuilder)object);
            case 2 -> DefaultCgmStatusCardContentProvider.buildEndOfLifeRegularImage(this.value, (CardImageBuilder)object);
            case 5 -> DefaultCgmStatusCardContentProvider.buildEndOfLifeFaultTitle(this.value, (CardHeaderBuilder)object);
            case 7 -> DefaultCgmStatusCardContentProvider.buildInUseErrorUnknownTitle(this.value, (CardHeaderBuilder)object);
            case 9 -> DefaultCgmStatusCardContentProvider.buildInUseErrorTooColdTitle(this.value, (CardHeaderBuilder)object);
            case 10 -> DefaultCgmStatusCardContentProvider.buildInUseErrorTooColdImage(this.value, (CardImageBuilder)object);
            case 11 -> DefaultCgmStatusCardContentProvider.buildInUseErrorTooHotTitle(this.value, (CardHeaderBuilder)object);
            case 12 -> DefaultCgmStatusCardContentProvider.buildInUseErrorTooHotImage(this.value, (CardImageBuilder)object);
            case 13 -> DefaultGlucoseAlarmCardContentProvider.setLowGlucoseImage(this.value, (CardImageBuilder)object);
            case 14 -> DefaultGlucoseAlarmCardContentProvider.setHighTitle(this.value, (CardHeaderBuilder)object);
            case 15 -> DefaultGlucoseAlarmCardContentProvider.setHighImage(this.value, (CardImageBuilder)object);
            case 16 -> DefaultGlucoseAlarmCardContentProvider.setVeryLowTitle(this.value, (CardHeaderBuilder)object);
            case 17 -> DefaultGlucoseAlarmCardContentProvider.setVeryLowImage(this.value, (CardImageBuilder)object);
            default -> DefaultGlucoseAlarmCardContentProvider.setLowTitle(this.value, (CardHeaderBuilder)object);
        };
    }
}
