/*
 * Dagger factory that supplies DestinationArgs by asking the ComposeModule for them on each get()
 * and checking the result for null. create() wraps a module, and the static
 * providesDestinationArgs runs the same lookup without a factory instance.
 */
package com.meldalio.architecture.navigation.compose;

import com.meldalio.architecture.navigation.destination.DestinationArgs;

import dagger.internal.Preconditions;

import dagger.internal.Factory;

public final class ComposeModule_ProvidesDestinationArgsFactory implements Factory {
    private final ComposeModule module;

    private ComposeModule_ProvidesDestinationArgsFactory(ComposeModule composeModule) {
        this.module = composeModule;
    }

    public static ComposeModule_ProvidesDestinationArgsFactory create(ComposeModule composeModule) {
        return new ComposeModule_ProvidesDestinationArgsFactory(composeModule);
    }

    public static DestinationArgs providesDestinationArgs(ComposeModule composeModule) {
        DestinationArgs destinationArgs = composeModule.providesDestinationArgs();
        // Dagger's checkNotNull throws a NullPointerException if the module returns null, so get()
        // never hands out null.
        Preconditions.checkNotNull(destinationArgs);
        return destinationArgs;
    }

    @Override
    public DestinationArgs get() {
        return providesDestinationArgs(this.module);
    }
}
