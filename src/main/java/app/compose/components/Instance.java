/*
 * One shared JelloContentWrapper object with no members of its own.
 */
package app.compose.components;

public final class Instance implements JelloContentWrapper {
    public static final Instance instance = new Instance();
}
