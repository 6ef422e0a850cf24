package com.meldalio.logbook.feature.testsection.cgm;

import androidx.fragment.app.Fragment;

import com.meldalio.cgm.common.datastore.api.LogEntryDataStore;
import com.meldalio.securestorage.SecureStorageRepository;

import kotlin.jvm.functions.Function1;

// The type of value depends on selector.
public final class CgmTestSectionStoreDispatcher implements Function1 {
    /**
     * Selector 0 needs a LogEntryDataStore value and selector 1 a SecureStorageRepository. Any
     * other selector needs an Function1 value paired with an Integer input.
     */
    public final int selector;
    public final Object value;

    public CgmTestSectionStoreDispatcher(Object value, int selector) {
        this.selector = selector;
        this.value = value;
    }

    @Override
    public final Object invoke(Object input) {
        // A value that does not match the selector is only caught when invoke runs, as a
        // ClassCastException.
        Object value = this.value;
        return switch (selector) {
            case 0 -> CgmTestSection.x((LogEntryDataStore) value, (Fragment) input);
            case 1 -> CgmTestSection.v((SecureStorageRepository) value, (Fragment) input);
            default -> CgmTestSection.o((Function1) value, (Integer) input);
        };
    }
}
