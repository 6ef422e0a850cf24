/*
 * Supplies AESCipher objects, which take no dependencies, through one shared factory object.
 */
package com.meldalio.android.crypto.aes;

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
   * The holder class delays creating the shared factory until create() first touches it, relying
   * on JVM class initialization for one-time setup.
   */
  private static final class InstanceHolder {
    private static final AESCipher_Factory INSTANCE = new AESCipher_Factory();
  }
}
