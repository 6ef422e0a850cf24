/*
 * Defers creating one of two database values until invoked, so a caller can hold a Function0 that
 * keeps only the database and a variant number and builds the value on demand.
 */
package com.meldalio.cgm.database;

import kotlin.jvm.functions.Function0;

public final class CgmDatabaseSupplier implements Function0<Object> {
    // Selects which value of the database is created
    public final int variant;
    public final DefaultCgmDatabase_Impl database;

    public CgmDatabaseSupplier(DefaultCgmDatabase_Impl defaultCgmDatabase_Impl, int i) {
        this.variant = i;
        this.database = defaultCgmDatabase_Impl;
    }

    @Override
    public final Object invoke() {
        switch (this.variant) {
            case 0:
                return DefaultCgmDatabase_Impl.createFirstValue(this.database);
            // Every variant other than 0, such as 1 or 5, falls through to the second value.
            default:
                return DefaultCgmDatabase_Impl.createSecondValue(this.database);
        }
    }
}
