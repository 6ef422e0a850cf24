/*
 * Binds a BrazeConfig to one of three static calls, on Braze, its Companion or
 * RuntimeAppConfigurationProvider, and runs the chosen call whenever invoke() is called.
 */
package app.braze.calls;

import com.braze.Braze;
import com.braze.configuration.BrazeConfig;
import com.braze.configuration.RuntimeAppConfigurationProvider;
import kotlin.jvm.functions.Function0;

public final class BrazeConfigInvoker implements Function0 {

    public final int kind;
    public final BrazeConfig config;

    public BrazeConfigInvoker(BrazeConfig config, int kind) {
        this.kind = kind;
        this.config = config;
    }

    @Override
    public final Object invoke() {
        // Kind 2 and every value other than 0 or 1 go to RuntimeAppConfigurationProvider.a; config
        // is passed as given, with no null check here.
        switch (kind) {
            case 0:
                return Braze.j1(config);
            case 1:
                return Braze.Companion.i(config);
            default:
                return RuntimeAppConfigurationProvider.a(config);
        }
    }
}
