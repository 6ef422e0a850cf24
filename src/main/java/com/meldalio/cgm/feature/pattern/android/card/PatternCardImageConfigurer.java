/*
 * Turns a captured icon value and optional label into a one-argument callback over
 * CardImageBuilder, which hands them to one of two DefaultPatternCardFactory helpers depending on
 * mode.
 */
package com.meldalio.cgm.feature.pattern.android.card;

import com.meldalio.ui.components.cards.builder.CardImageBuilder;

import kotlin.jvm.functions.Function1;

public final class PatternCardImageConfigurer implements Function1 {
    public final int mode;
    public final int value;
    public final Integer label;

    /**
     * Arguments come in as value, label, then mode. Mode 0 selects configureCircleIcon, and any
     * other int selects the FromRes variant.
     */
    public PatternCardImageConfigurer(int i2, Integer num, int i) {
        this.mode = i;
        this.value = i2;
        this.label = num;
    }

    @Override // kotlin.jvm.functions.Function1
    public final Object invoke(Object obj) {
        switch (this.mode) {
            case 0:
                return DefaultPatternCardFactory.configureCircleIcon$lambda$0(this.value, this.label, (CardImageBuilder) obj);
            default:
                return DefaultPatternCardFactory.configureCircleIconFromRes$lambda$1(this.value, this.label, (CardImageBuilder) obj);
        }
    }
}
