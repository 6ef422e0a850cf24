/*
 * Builds a ChallengeStartService for Dagger on demand: each get() pulls a ChallengesHttpService
 * from its provider and hands it to CoreModule.providesChallengeStartService. Nothing is cached,
 * so every call yields a new service.
 */
package com.meldalio.android.objectgraph;

import com.meldalio.logbook.common.challenge.ChallengesHttpService;
import com.meldalio.android.sync.service.ChallengeStartService;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class CoreModule_ProvidesChallengeStartServiceFactory implements Factory<ChallengeStartService> {
  private final CoreModule module;
  private final Provider<ChallengesHttpService> challengeHttpServiceProvider;

  public CoreModule_ProvidesChallengeStartServiceFactory(CoreModule module, Provider<ChallengesHttpService> challengeHttpServiceProvider) {  
    // These asserts run only when the JVM has assertions enabled; otherwise a null argument is
    // stored and fails later, at get().
    assert module != null;
    this.module = module;
    assert challengeHttpServiceProvider != null;
    this.challengeHttpServiceProvider = challengeHttpServiceProvider;
  }

  @Override
  public ChallengeStartService get() {  
    ChallengeStartService result = module.providesChallengeStartService(challengeHttpServiceProvider.get());
    // A null from the module method becomes an immediate NullPointerException rather than a null
    // result.
    if (result == null) throw new NullPointerException("Cannot return null from a non-@Nullable @Provides method");
    return result;
  }

  public static Factory<ChallengeStartService> create(CoreModule module, Provider<ChallengesHttpService> challengeHttpServiceProvider) {  
    return new CoreModule_ProvidesChallengeStartServiceFactory(module, challengeHttpServiceProvider);
  }
}
