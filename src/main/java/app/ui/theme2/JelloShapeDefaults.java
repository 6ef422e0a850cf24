package app.ui.theme2;

import app.dispatch6.CompositionLocalHolder;

import providers.ConstantProvider;

/**
 * Holder only. Its CompositionLocalHolder is created once at class initialization.
 */
public abstract class JelloShapeDefaults {
    // The provider's argument picks which default it supplies.
    public static final CompositionLocalHolder defaults = new CompositionLocalHolder(new ConstantProvider(19));
}
