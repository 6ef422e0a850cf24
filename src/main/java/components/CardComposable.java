/*
 * Replays a ButtonLambda.cardComposable call with arguments captured at construction whenever it
 * is invoked with a Composer and an Integer. The Integer is only cast and null-checked, never
 * read. The changed flags come from the content field rather than from the caller.
 */
package components;

import androidx.compose.runtime.Composer;
import androidx.compose.ui.Modifier;

import colors.JelloColors;


import icons.CardCallback;

import interaction.InteractionState;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;

import styling.Modifier2;
import androidx.compose.runtime.RecomposeScopeImplKt;

public final class CardComposable implements Function2 {

    public final CardCallback actions;
    public final JelloColors cards;
    public final Modifier2 consumed;
    public final boolean delegate;
    public final Modifier domain;
    public final float header;
    public final InteractionState interactions;
    public final CardConfig seen;
    public final String state;
    public final int content;
    public final int defaultFlags;

    /**
     * Each argument lands in exactly one field: content holds the changed-flag int i, header holds
     * the float f, state holds the String, and seen holds the CardConfig.
     */
    public CardComposable(CardCallback cardCallback, String str, JelloColors jelloColors, Modifier2 modifier2, Modifier modifier, boolean z, InteractionState interactionState, CardConfig cardConfig, float f, int i, int i2) {
        this.actions = cardCallback;
        this.state = str;
        this.cards = jelloColors;
        this.consumed = modifier2;
        this.domain = modifier;
        this.delegate = z;
        this.interactions = interactionState;
        this.seen = cardConfig;
        this.header = f;
        this.content = i;
        this.defaultFlags = i2;
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        Composer composer = (Composer) obj;
        ((Integer) obj2).getClass();
        // Bit 0 forced on, e.g. content 6 gives 7 before updateChangedFlags; defaultFlags is passed untouched.
        int updateChangedFlags = RecomposeScopeImplKt.updateChangedFlags(this.content | 1);
        // Arguments go out in the constructor's order, with the composer and the two flag words
        // appended after the float header.
        ButtonLambda.cardComposable(this.actions, this.state, this.cards, this.consumed, this.domain, this.delegate, this.interactions, this.seen, this.header, composer, updateChangedFlags, this.defaultFlags);
        return Unit.INSTANCE;
    }
}
