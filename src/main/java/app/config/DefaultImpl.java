/*
 * Empty final implementation of ConfigHolder, created once by the Defaults static block.
 */
package app.config;

public final class DefaultImpl implements ConfigHolder {}
