/*
 * Adapts clearRealm to Kotlin's Function1: invoke casts its single argument to z_2 and returns
 * clearRealm's result.
 */
package com.meldalio.logbook.product.service;

import kotlin.jvm.functions.Function1;

import io.realm.z_2;

public final class DeleteRealmDataFunction implements Function1 {
    @Override
    public final Object invoke(Object obj) {
        return DefaultLogoutUseCase$deleteRealmDataAndResetInstanceCache$2$2.clearRealm((z_2) obj);
    }
}
