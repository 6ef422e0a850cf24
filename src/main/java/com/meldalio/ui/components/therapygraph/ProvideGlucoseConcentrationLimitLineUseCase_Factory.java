/*
 * Creates ProvideGlucoseConcentrationLimitLineUseCase objects through its no-argument constructor,
 * so one shared factory instance serves all callers.
 */
package com.meldalio.ui.components.therapygraph;

import dagger.internal.Factory;

public final class ProvideGlucoseConcentrationLimitLineUseCase_Factory implements Factory<ProvideGlucoseConcentrationLimitLineUseCase> {

    /**
     * The nested holder defers creating the shared factory until getInstance is first called,
     * relying on JVM class initialisation to create it once.
     */
    public static final class InstanceHolder {
        private static final ProvideGlucoseConcentrationLimitLineUseCase_Factory INSTANCE = new ProvideGlucoseConcentrationLimitLineUseCase_Factory();

        private InstanceHolder() {
        }

        public static ProvideGlucoseConcentrationLimitLineUseCase_Factory getInstance() {
            return INSTANCE;
        }
    }

    @Override
    public ProvideGlucoseConcentrationLimitLineUseCase get() {
        // Returns a new use-case object on every call; the factory does not cache it.
        return newInstance();
    }

    public static ProvideGlucoseConcentrationLimitLineUseCase_Factory create() {
        return InstanceHolder.getInstance();
    }

    public static ProvideGlucoseConcentrationLimitLineUseCase newInstance() {
        return new ProvideGlucoseConcentrationLimitLineUseCase();
    }
}
