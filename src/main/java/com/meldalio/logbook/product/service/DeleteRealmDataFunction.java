package com.meldalio.logbook.product.service;

import cv.l_2;

import io.realm.z_2;

public final class DeleteRealmDataFunction implements l_2 {
    @Override
    public final Object invoke(Object obj) {
        // The argument must be a z_2 or null. Anything else throws ClassCastException here.
        return DefaultLogoutUseCase$deleteRealmDataAndResetInstanceCache$2$2.clearRealm((z_2) obj);
    }
}
