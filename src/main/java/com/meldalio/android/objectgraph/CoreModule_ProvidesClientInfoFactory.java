/*
 * Supplies ClientInfo to the graph: each get() resolves a Context and a version name from their
 * providers and passes both to CoreModule.providesClientInfo, so every call builds a new
 * ClientInfo.
 */
package com.meldalio.android.objectgraph;

import android.content.Context;

import com.meldalio.android.ClientInfo;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class CoreModule_ProvidesClientInfoFactory implements Factory<ClientInfo> {
  private final CoreModule module;
  private final Provider<Context> contextProvider;
  private final Provider<String> versionNameProvider;

  public CoreModule_ProvidesClientInfoFactory(CoreModule module, Provider<Context> contextProvider, Provider<String> versionNameProvider) {  
    assert module != null;
    this.module = module;
    assert contextProvider != null;
    this.contextProvider = contextProvider;
    assert versionNameProvider != null;
    this.versionNameProvider = versionNameProvider;
  }

  @Override
  public ClientInfo get() {  
    ClientInfo result = module.providesClientInfo(contextProvider.get(), versionNameProvider.get());
    // A null ClientInfo is rejected here with a NullPointerException instead of reaching the
    // caller.
    if (result == null) throw new NullPointerException("Cannot return null from a non-@Nullable @Provides method");
    return result;
  }

  public static Factory<ClientInfo> create(CoreModule module, Provider<Context> contextProvider, Provider<String> versionNameProvider) {  
    return new CoreModule_ProvidesClientInfoFactory(module, contextProvider, versionNameProvider);
  }
}
