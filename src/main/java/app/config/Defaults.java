/*
 * Eagerly creates one Defaults instance and one DefaultImpl when this class initializes.
 */
package app.config;

public final class Defaults {

  public static final Defaults INSTANCE;
  public static final DefaultImpl DEFAULT_IMPL;

  static {
    Defaults defaults = new Defaults();
    INSTANCE = defaults;
    DEFAULT_IMPL = new DefaultImpl();
  }
}
