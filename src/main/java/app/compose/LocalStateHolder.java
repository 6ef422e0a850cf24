package app.compose;

import androidx.compose.runtime.Composer;

public abstract class LocalStateHolder {
    public static final h1.w_2 LOCAL;

    static {
        ai.q_2 defaultFactory = new ai.q_2(4);

        LOCAL = new h1.w_2(defaultFactory);
    }

    public static final LocalState rememberLocalState(Composer composer) {
        h1.l0_2 composerImpl = (h1.l0_2) composer;
        composerImpl.A0(282942128);
        LocalStateConfig config = (LocalStateConfig) composerImpl.m(LOCAL);
        // With no config present, the group is still closed before null is returned.
        if (config == null) {
            composerImpl.A();
            return null;
        }
        boolean g = composerImpl.g(config);
        Object k0 = composerImpl.k0();
        // A new LocalState is created on first composition or when the config changes; otherwise
        // the remembered one is returned.
        if (g || k0 == h1.k.a) {
            k0 = new LocalState(config.first, config.second, config.third);
            composerImpl.M0(k0);
        }
        LocalState state = (LocalState) k0;
        composerImpl.A();
        return state;
    }
}
