/*
 * Supplies the SyncService for ChallengesSyncSubject by taking a ChallengesHttpService and a
 * ChallengesStore from their providers and passing them to
 * SyncModule.providesChallengesSyncSubject. Although named after the subject, the factory yields a
 * SyncService<ChallengesSyncSubject>, not the subject itself. Each get() call resolves both
 * providers and calls the module method again, and throws a NullPointerException if it returns
 * null.
 */
package com.meldalio.android.objectgraph;

import com.meldalio.android.net.ChallengesHttpService;
import com.meldalio.android.sync.ChallengesStore;
import com.meldalio.android.sync.service.SyncService;
import com.meldalio.android.sync.subject.ChallengesSyncSubject;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class SyncModule_ProvidesChallengesSyncSubjectFactory implements Factory<SyncService<ChallengesSyncSubject>> {
  private final Provider<ChallengesHttpService> httpServiceProvider;

  private final Provider<ChallengesStore> challengesStoreProvider;

  public SyncModule_ProvidesChallengesSyncSubjectFactory(Provider<ChallengesHttpService> httpServiceProvider, Provider<ChallengesStore> challengesStoreProvider) {  
    assert httpServiceProvider != null;
    this.httpServiceProvider = httpServiceProvider;
    assert challengesStoreProvider != null;
    this.challengesStoreProvider = challengesStoreProvider;
  }

  @Override public SyncService<ChallengesSyncSubject> get() {  
    SyncService<ChallengesSyncSubject> provided = SyncModule.providesChallengesSyncSubject(httpServiceProvider.get(), challengesStoreProvider.get());
    if (provided == null) {
      throw new NullPointerException("Cannot return null from a non-@Nullable @Provides method");
    }
    return provided;
  }

  /**
   * Wraps the two providers without resolving them; resolution waits until get().
   */
  public static Factory<SyncService<ChallengesSyncSubject>> create(Provider<ChallengesHttpService> httpServiceProvider, Provider<ChallengesStore> challengesStoreProvider) {  
    return new SyncModule_ProvidesChallengesSyncSubjectFactory(httpServiceProvider, challengesStoreProvider);
  }
}
