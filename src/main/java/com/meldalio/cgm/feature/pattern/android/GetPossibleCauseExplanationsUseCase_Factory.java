/*
 * Dagger factory for GetPossibleCauseExplanationsUseCase, which takes no dependencies. One shared
 * factory instance serves every caller, while each get() still builds a new use case.
 */
package com.meldalio.cgm.feature.pattern.android;

import dagger.internal.Factory;

public final class GetPossibleCauseExplanationsUseCase_Factory implements Factory {

    public static final class InstanceHolder {
        /**
         * Created when InstanceHolder is first loaded, which the JVM does on the first create()
         * call.
         */
        static final GetPossibleCauseExplanationsUseCase_Factory INSTANCE = new GetPossibleCauseExplanationsUseCase_Factory();

        private InstanceHolder() {
        }
    }

    public static GetPossibleCauseExplanationsUseCase_Factory create() {
        return InstanceHolder.INSTANCE;
    }

    public static GetPossibleCauseExplanationsUseCase newInstance() {
        return new GetPossibleCauseExplanationsUseCase();
    }

    @Override
    public GetPossibleCauseExplanationsUseCase get() {
        return newInstance();
    }
}
