/*
 * Supplies RSACipher objects, which take no dependencies, through one shared factory object.
 */
package com.meldalio.android.crypto.rsa;

import dagger.internal.Factory;

public final class RSACipher_Factory implements Factory<RSACipher> {
  @Override
  public RSACipher get() {
    return newInstance();
  }

  public static RSACipher_Factory create() {
    return InstanceHolder.INSTANCE;
  }

  public static RSACipher newInstance() {
    return new RSACipher();
  }

  /**
   * Only the factory is shared here; get() and newInstance still construct a new RSACipher on
   * every call.
   */
  private static final class InstanceHolder {
    private static final RSACipher_Factory INSTANCE = new RSACipher_Factory();
  }
}
