/*
 * Adapts a two-argument function call for the preview content: it casts the first argument to
 * Composer, unboxes the second from Integer, and forwards both.
 */
package com.meldalio.logbook.feature.intro.welcome;

import androidx.compose.runtime.Composer;

import kotlin.jvm.functions.Function2;

public final class WelcomeOrSeparatorLambda implements Function2 {
    @Override
    public final Object invoke(Object obj, Object obj2) {
        return ComposableSingletons$WelcomeOrSeparatorViewKt.invokePreviewContent((Composer) obj, ((Integer) obj2).intValue());
    }
}
