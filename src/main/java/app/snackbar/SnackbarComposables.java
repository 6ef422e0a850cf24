/*
 * Holds the shared composable wrapper around the dismiss icon singleton, which the snackbar
 * dismiss button reuses.
 */
package app.snackbar;

import app.compose5.ComposableLambda;

public abstract class SnackbarComposables {
    public static final ComposableLambda dismissIconContent = new ComposableLambda(SnackbarDismissIconLambda.INSTANCE, false, 661343206);
}
