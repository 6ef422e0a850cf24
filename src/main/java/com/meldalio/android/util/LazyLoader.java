package com.meldalio.android.util;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import java.util.concurrent.atomic.AtomicReference;

import kotlin.Lazy;
import kotlin.jvm.functions.Function0;

/**
 * A light weight implementation of the {@link Lazy} API in Kotlin.
 */
public final class LazyLoader<T> implements Lazy<T> {

    @Nullable
    private volatile T lazyValue = null;

    @NonNull
    private final AtomicReference<T> valueReference = new AtomicReference<>(null);

    @NonNull
    private final Function0<T> valueFactory;

    public LazyLoader(@NonNull final Function0<T> valueFactory) {
        this.valueFactory = valueFactory;
    }

    @Override
    public T getValue() {
        // if atomic reference is not set yet
        if (lazyValue == null) {
            synchronized (valueReference) {
                if (lazyValue == null && valueReference.compareAndSet(null, valueFactory.invoke())) {
                    // atomic reference is set, save value in field
                    lazyValue = valueReference.get();
                }
            }
        }
        // return the saved value in the field
        return lazyValue;
    }

    @Override
    public boolean isInitialized() {
        return lazyValue != null;
    }
}
