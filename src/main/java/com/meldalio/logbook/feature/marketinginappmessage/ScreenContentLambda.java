/*
 * Holds a view model and an image loader and, when invoked with a Composer and a change-flag
 * Integer, renders either the themed or the dialog content of MarketingInAppMessageScreen.
 */
package com.meldalio.logbook.feature.marketinginappmessage;

import androidx.compose.runtime.Composer;

import com.meldalio.logbook.common.imageloader.compose.AnonymousMeldaLioAsyncImageLoader;

import kotlin.jvm.functions.Function2;

public final class ScreenContentLambda implements Function2 {
    public final int kind;
    public final MarketingInAppMessageViewModel viewModel;
    public final AnonymousMeldaLioAsyncImageLoader asyncImageLoader;

    public ScreenContentLambda(MarketingInAppMessageViewModel viewModel, AnonymousMeldaLioAsyncImageLoader asyncImageLoader, int kind) {
        this.kind = kind;
        this.viewModel = viewModel;
        this.asyncImageLoader = asyncImageLoader;
    }

    @Override
    public final Object invoke(Object p1, Object p2) {
        Composer composer = (Composer) p1;
        // Unboxing throws NullPointerException if `p2` is null.
        int changed = (Integer) p2;
        // Only kind 0 selects the themed content, and every other value renders the dialog
        // content.
        switch (this.kind) {
            case 0:
                return MarketingInAppMessageScreen.showThemedContent(this.viewModel, this.asyncImageLoader, composer, changed);
            default:
                return MarketingInAppMessageScreen.showDialogContent(this.viewModel, this.asyncImageLoader, composer, changed);
        }
    }
}
