/*
 * Creates the static LocalJelloElevations key once, in the static initializer, from a
 * DefaultsFactory constructed with 10.
 */
package app.theme2;

import app.dispatch6.CompositionLocalKey;

import defaults.DefaultsFactory;

public abstract class JelloElevationsLocal
{

    public static final CompositionLocalKey LocalJelloElevations;

    static 
    {
        DefaultsFactory factory = new DefaultsFactory(10);
        LocalJelloElevations = new CompositionLocalKey(factory);
    }
}
