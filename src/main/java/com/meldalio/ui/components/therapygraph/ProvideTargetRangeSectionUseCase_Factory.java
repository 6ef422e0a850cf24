/*
 * Creates ProvideTargetRangeSectionUseCase objects; the use case takes no dependencies, so a
 * single stateless factory is shared.
 */
package com.meldalio.ui.components.therapygraph;

import dagger.internal.Factory;

public final class ProvideTargetRangeSectionUseCase_Factory implements Factory<ProvideTargetRangeSectionUseCase> {

    public static final class InstanceHolder {
        private static final ProvideTargetRangeSectionUseCase_Factory INSTANCE = new ProvideTargetRangeSectionUseCase_Factory();

        private InstanceHolder() {
        }

        public static ProvideTargetRangeSectionUseCase_Factory getInstance() {
            return INSTANCE;
        }
    }

    @Override
    public ProvideTargetRangeSectionUseCase get() {
        return newInstance();
    }

    /**
     * Returns the same holder instance each time rather than allocating a new factory.
     */
    public static ProvideTargetRangeSectionUseCase_Factory create() {
        return InstanceHolder.getInstance();
    }

    /**
     * Calls the no-argument constructor directly, so a use case can be built without going through
     * the factory instance.
     */
    public static ProvideTargetRangeSectionUseCase newInstance() {
        return new ProvideTargetRangeSectionUseCase();
    }
}
