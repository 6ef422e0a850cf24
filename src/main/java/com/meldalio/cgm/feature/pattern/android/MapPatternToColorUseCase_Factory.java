package com.meldalio.cgm.feature.pattern.android;

import zt.d_2;

public final class MapPatternToColorUseCase_Factory implements d_2 {

    public static final class InstanceHolder {
        static final MapPatternToColorUseCase_Factory INSTANCE = new MapPatternToColorUseCase_Factory();

        private InstanceHolder() {
        }
    }

    /**
     * Returns the single holder instance, created on first use. Each get() still builds a new
     * MapPatternToColorUseCase.
     */
    public static MapPatternToColorUseCase_Factory create() {
        return InstanceHolder.INSTANCE;
    }

    public static MapPatternToColorUseCase newInstance() {
        return new MapPatternToColorUseCase();
    }

    @Override
    public MapPatternToColorUseCase get() {
        return newInstance();
    }
}
