/*
 * Turns a one-argument function call into a call on one of two static functions, each given the
 * stored MeldaLioWebView.
 */
package com.meldalio.logbook.feature.fieldsafetynotice.full;

import android.content.Context;

import com.meldalio.ui.components.web.MeldaLioWebView;

import kotlin.jvm.functions.Function1;

public final class FullFieldSafetyNoticeWebViewLambda implements Function1 {
    // Selects which web view function this instance forwards to.
    public final int functionId;
    public final MeldaLioWebView webView;

    public FullFieldSafetyNoticeWebViewLambda(MeldaLioWebView meldaLioWebView, int i) {
        this.functionId = i;
        this.webView = meldaLioWebView;
    }

    @Override
    public final Object invoke(Object obj) {
        // Id 0 casts the argument to Context and calls createWebView. Every other id casts it to
        // Boolean and calls onLoadingChanged, so an argument of the wrong type for the id throws
        // ClassCastException.
        switch (this.functionId) {
            case 0:
                return FullFieldSafetyNoticeViewKt.createWebView(this.webView, (Context) obj);
            default:
                return MeldaLioWebView.onLoadingChanged(this.webView, ((Boolean) obj).booleanValue());
        }
    }
}
