/*
 * Forwards Function1 calls to one of MeldaLioWebView's static handlers, passing the view and the
 * AtomicBoolean captured at construction with each call. Every handler of a given instance
 * therefore receives the same flag object. Any variant other than 0 or 1 goes to onUriLoaded.
 */
package com.meldalio.ui.components.web;

import android.net.Uri;

import kotlin.jvm.functions.Function1;

import java.util.concurrent.atomic.AtomicBoolean;

/**
 * One class covers three MeldaLioWebView callbacks that share one AtomicBoolean. Variant 0 takes an
 * Integer progress value, and the others take a Uri.
 */
public final class WebViewClickLambda implements Function1 {
    public final int variant;
    public final AtomicBoolean flag;
    public final MeldaLioWebView webView;

    /**
     * The int argument is the variant. With 0 every invoke argument must be an Integer; otherwise
     * it must be a Uri.
     */
    public WebViewClickLambda(MeldaLioWebView meldaLioWebView, AtomicBoolean atomicBoolean, int i) {
        this.variant = i;
        this.webView = meldaLioWebView;
        this.flag = atomicBoolean;
    }

    @Override
    public final Object invoke(Object argument) {
        switch (this.variant) {
            case 0:
                return MeldaLioWebView.onLoadingProgress(this.webView, this.flag, ((Integer) argument).intValue());
            case 1:
                return MeldaLioWebView.onUriLoading(this.webView, this.flag, (Uri) argument);
            default:
                return MeldaLioWebView.onUriLoaded(this.webView, this.flag, (Uri) argument);
        }
    }

    /**
     * Shorthand constructor with the parameters in the opposite order. It always builds the
     * onUriLoading variant.
     */
    public WebViewClickLambda(AtomicBoolean atomicBoolean, MeldaLioWebView meldaLioWebView) {
        this.variant = 1;
        this.flag = atomicBoolean;
        this.webView = meldaLioWebView;
    }
}
