/*
 * Holds one shared static y_2 constant, created once when the class loads.
 */
package app.compose2;

import h3.y_2;

public abstract class ComposeConstants {
    public static final y_2 DEFAULT_SPEC = new y_2(21);
}
