/*
 * Exposes the shared Defaults singleton as a constant visible to every implementing class.
 */
package app.config;

public interface ConfigHolder {

  public static final Defaults DEFAULTS = Defaults.INSTANCE;
}
