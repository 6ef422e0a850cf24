/*
 * A javax.inject Provider whose get throws IllegalStateException on every call and never returns a
 * value.
 */
package com.meldalio.architecture.viewmodel.android.statesave;

import javax.inject.Provider;

public final class RestartReconnectorProvider implements Provider {
    @Override // javax.inject.Provider
    public final Object get() {
        throw new IllegalStateException("this must never happen");
    }
}
