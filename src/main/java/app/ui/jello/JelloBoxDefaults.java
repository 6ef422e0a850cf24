/*
 * Supplies ButtonLambda.None as the shared default value.
 */
package app.ui.jello;

public abstract class JelloBoxDefaults {
    public static final ButtonLambda defaultValue = ButtonLambda.None;
}
