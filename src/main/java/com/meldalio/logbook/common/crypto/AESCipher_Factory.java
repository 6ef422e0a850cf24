/*
 * Supplies a new AESCipher on every get() or newInstance() call; the factory itself needs no
 * inputs.
 */
package com.meldalio.logbook.common.crypto;

import dagger.internal.Factory;

public final class AESCipher_Factory implements Factory<AESCipher> {
  @Override
  public AESCipher get() {
    return newInstance();
  }

  public static AESCipher_Factory create() {
    return InstanceHolder.INSTANCE;
  }

  public static AESCipher newInstance() {
    return new AESCipher();
  }

  /**
   * Lazy holder: INSTANCE is built when create() first loads this class.
   */
  private static final class InstanceHolder {
    private static final AESCipher_Factory INSTANCE = new AESCipher_Factory();
  }
}
