/*
 * Declares a composition local, LOCAL, whose value may be a LocalStateConfig. rememberLocalState
 * turns the current config into a remembered LocalState.
 */
package app.compose;

import androidx.compose.runtime.ComposerImpl;

import androidx.compose.runtime.Composer;

public abstract class LocalStateHolder {
    public static final h1.w_2 LOCAL;

    static {
        ai.q_2 defaultFactory = new ai.q_2(4);

        LOCAL = new h1.w_2(defaultFactory);
    }

    public static final LocalState rememberLocalState(Composer composer) {
        ComposerImpl composerImpl = (ComposerImpl) composer;
        composerImpl.startReplaceGroup(282942128);
        LocalStateConfig config = (LocalStateConfig) composerImpl.consume(LOCAL);
        // With no config in scope, the result is null and nothing is remembered.
        if (config == null) {
            // The group must also be closed on this early return, so that start and end calls stay
            // paired.
            composerImpl.endReplaceGroup();
            return null;
        }
        boolean g = composerImpl.changed(config);
        Object k0 = composerImpl.rememberedValue();
        // A new LocalState is built from the three config fields on first use or when the config
        // changes. Otherwise the cached instance is returned, so recompositions with an equal
        // config share one object.
        if (g || k0 == Composer.Companion.getEmpty()) {
            k0 = new LocalState(config.first, config.second, config.third);
            composerImpl.updateRememberedValue(k0);
        }
        LocalState state = (LocalState) k0;
        composerImpl.endReplaceGroup();
        return state;
    }
}
