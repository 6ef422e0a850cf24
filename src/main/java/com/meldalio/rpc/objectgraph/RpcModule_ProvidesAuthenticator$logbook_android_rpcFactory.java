/*
 * Obtains the Authenticator straight from the held RpcModule, which needs no other inputs, and
 * null checks the result.
 */
package com.meldalio.rpc.objectgraph;

import com.meldalio.rpc.api.communication.Authenticator;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class RpcModule_ProvidesAuthenticator$logbook_android_rpcFactory implements Factory<Authenticator> {
  private final RpcModule module;

  public RpcModule_ProvidesAuthenticator$logbook_android_rpcFactory(RpcModule module) {
    this.module = module;
  }

  @Override
  public Authenticator get() {
    return providesAuthenticator$logbook_android_rpc(module);
  }

  public static RpcModule_ProvidesAuthenticator$logbook_android_rpcFactory create(
      RpcModule module) {
    return new RpcModule_ProvidesAuthenticator$logbook_android_rpcFactory(module);
  }

  public static Authenticator providesAuthenticator$logbook_android_rpc(RpcModule instance) {
    // A null Authenticator from the module makes this throw a NullPointerException.
    return Preconditions.checkNotNullFromProvides(instance.providesAuthenticator$logbook_android_rpc());
  }
}
