/*
 * A Compose content lambda that takes a Composer and an Integer. Its stored selector chooses which
 * of two MdiamScreen helpers is called with the captured view model.
 */
package com.meldalio.logbook.feature.testsection.mdiam;

import androidx.compose.runtime.Composer;

import kotlin.jvm.functions.Function2;

public final class MdiamScreenContent implements Function2 {
    public final int message;
    public final MdiamViewModel viewModel;

    public MdiamScreenContent(MdiamViewModel model, int i) {
        this.message = i;
        this.viewModel = model;
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        int message = this.message;
        Composer composer = (Composer) obj;
        // Unboxing a null second argument throws NullPointerException. Selector 0 calls
        // MdiamScreen$lambda$0, and any other value calls MdiamScreen$lambda$2.
        int intValue = (Integer) obj2;
        MdiamViewModel viewModel = this.viewModel;
        return switch (message) {
            case 0 -> MdiamScreen.MdiamScreen$lambda$0(viewModel, composer, intValue);
            default -> MdiamScreen.MdiamScreen$lambda$2(viewModel, composer, intValue);
        };
    }
}
