/*
 * Stateless Function2 that casts its arguments to a Composer and an Integer, then delegates to
 * iconPreviewContent and returns its result.
 */
package com.meldalio.logbook.feature.intro.meldalio.loginandregistration.enteremail;

import androidx.compose.runtime.Composer;

import kotlin.jvm.functions.Function2;

public final class EnterEmailViewComposable implements Function2 {
    @Override
    public final Object invoke(Object composerObject, Object changedObject) {
        return ComposableSingletons$EnterEmailViewKt.iconPreviewContent((Composer) composerObject, (Integer) changedObject);
    }
}
