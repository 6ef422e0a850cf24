package app.ui.theme2;

import app.dispatch6.CompositionLocalHolder;

import providers.ConstantProvider;

/**
 * Holder only. The single CompositionLocalHolder is created when the class loads.
 */
public abstract class JelloTextDefaults {
    // The provider's argument picks which default it supplies.
    public static final CompositionLocalHolder defaults = new CompositionLocalHolder(new ConstantProvider(20));
}
