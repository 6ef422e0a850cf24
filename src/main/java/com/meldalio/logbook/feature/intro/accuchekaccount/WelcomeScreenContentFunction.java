package com.meldalio.logbook.feature.intro.accuchekaccount;

import androidx.compose.runtime.Composer;

import com.meldalio.logbook.feature.intro.meldalio.MeldaLioWelcomeViewKt;

import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function4;

import androidx.compose.foundation.layout.ColumnScope;
import androidx.compose.foundation.layout.PaddingValues;

/**
 * Composable sheet content lambda; {@link #kind} selects which welcome view renders it.
 */
public final class WelcomeScreenContentFunction implements Function4 {
    /**
     * Kind 0 renders the Accu-Chek account welcome sheet. Any other value renders the meldaLio
     * welcome sheet.
     */
    public final int kind;
    public final Function1 content;

    public WelcomeScreenContentFunction(Function1 content, int kind) {
        this.kind = kind;
        this.content = content;
    }

    @Override
    public final Object invoke(Object obj, Object obj2, Object obj3, Object obj4) {
        switch (this.kind) {
            case 0:
                return AccuChekAccountWelcomeViewKt.welcomeSheetContent(this.content, (ColumnScope) obj, (PaddingValues) obj2, (Composer) obj3, ((Integer) obj4).intValue());
            default:
                return MeldaLioWelcomeViewKt.welcomeSheetContent(this.content, (ColumnScope) obj, (PaddingValues) obj2, (Composer) obj3, ((Integer) obj4).intValue());
        }
    }
}
