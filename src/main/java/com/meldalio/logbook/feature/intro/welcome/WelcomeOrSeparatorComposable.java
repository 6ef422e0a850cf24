/*
 * Adapts the or-separator composable content to Kotlin's two-argument function type, unboxing the
 * Compose change-flags Integer before delegating.
 */
package com.meldalio.logbook.feature.intro.welcome;

import androidx.compose.runtime.Composer;

import kotlin.jvm.functions.Function2;

public final class WelcomeOrSeparatorComposable implements Function2 {
    @Override // kotlin.jvm.functions.Function2
    public final Object invoke(Object obj, Object obj2) {
        return ComposableSingletons$WelcomeOrSeparatorViewKt.orSeparatorContent((Composer) obj, ((Integer) obj2).intValue());
    }
}
