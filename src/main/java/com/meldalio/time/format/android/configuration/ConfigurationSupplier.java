/*
 * Implements a no-argument Kotlin function that returns the result of one
 * DefaultFormatterConfigurationFactory static method, chosen by the id set at construction. With
 * no input to cast, any id is accepted: ids 0 to 18 each map to their own method, and every other
 * id falls to the default.
 */
package com.meldalio.time.format.android.configuration;

import kotlin.jvm.functions.Function0;

/* Dispatches to the configuration lambda selected by id. */
public final class ConfigurationSupplier implements Function0 {
    /**
     * Final and set once, so repeated invoke calls on the same instance always reach the same
     * method.
     */
    public final int id;

    public ConfigurationSupplier(int id) {
        this.id = id;
    }

    @Override
    public final Object invoke() {
        // Each invoke calls the method again rather than caching its result.
        switch (this.id) {
            case 0:
                return DefaultFormatterConfigurationFactory.u();
            case 1:
                return DefaultFormatterConfigurationFactory.A();
            case 2:
                return DefaultFormatterConfigurationFactory.x0();
            case 3:
                return DefaultFormatterConfigurationFactory.K0();
            case 4:
                return DefaultFormatterConfigurationFactory.S0();
            case 5:
                return DefaultFormatterConfigurationFactory.U0();
            case 6:
                return DefaultFormatterConfigurationFactory.U();
            case 7:
                return DefaultFormatterConfigurationFactory.N();
            case 8:
                return DefaultFormatterConfigurationFactory.N0();
            case 9:
                return DefaultFormatterConfigurationFactory.x();
            case 10:
                return DefaultFormatterConfigurationFactory.V();
            case 11:
                return DefaultFormatterConfigurationFactory.z();
            case 12:
                return DefaultFormatterConfigurationFactory.D();
            case 13:
                return DefaultFormatterConfigurationFactory.j();
            case 14:
                return DefaultFormatterConfigurationFactory.p0();
            case 15:
                return DefaultFormatterConfigurationFactory.H();
            case 16:
                return DefaultFormatterConfigurationFactory.c0();
            case 17:
                return DefaultFormatterConfigurationFactory.T0();
            case 18:
                return DefaultFormatterConfigurationFactory.q();
            // Covers id 19 and any other unlisted value, negatives included; id 25, for example,
            // returns f0().
            default:
                return DefaultFormatterConfigurationFactory.f0();
        }
    }
}
