package app.ui.theme2;

import app.dispatch6.CompositionLocalHolder;

import providers.ConstantProvider;

/**
 * Holder only. The CompositionLocalHolder is built once, when this class initializes.
 */
public abstract class JelloColorDefaults {
    // The provider's argument picks which default it supplies.
    public static final CompositionLocalHolder defaults = new CompositionLocalHolder(new ConstantProvider(18));
}
