/*
 * Wraps the benefit-list-item composable as a stateless two-argument Kotlin function: it casts the
 * first argument to a Composer, unboxes the second to an int and forwards both.
 */
package com.meldalio.logbook.feature.accuchekaccountmigration.details;

import androidx.compose.runtime.Composer;

import kotlin.jvm.functions.Function2;

public final class AccuChekAccountMigrationDetailsSingletonLambda implements Function2 {
    public AccuChekAccountMigrationDetailsSingletonLambda() {
    }

    @Override
    public final Object invoke(Object p1, Object p2) {
        return ComposableSingletons$AccuChekAccountMigrationDetailsViewKt.benefitListItemContent$lambda$0((Composer) p1, ((Integer) p2).intValue());
    }
}
