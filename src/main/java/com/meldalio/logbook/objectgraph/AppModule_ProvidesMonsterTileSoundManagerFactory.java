/*
 * Builds a MonsterTileSoundManager from AppModule as a Dagger Factory. Each get() resolves a
 * Context from the held provider and hands it to the static providesMonsterTileSoundManager, which
 * calls the module and rejects a null result.
 */
package com.meldalio.logbook.objectgraph;

import android.content.Context;

import com.meldalio.logbook.common.monster.sound.MonsterTileSoundManager;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class AppModule_ProvidesMonsterTileSoundManagerFactory implements Factory<MonsterTileSoundManager> {
  private final AppModule module;

  private final Provider<Context> contextProvider;

  public AppModule_ProvidesMonsterTileSoundManagerFactory(AppModule module,
      Provider<Context> contextProvider) {
    this.module = module;
    this.contextProvider = contextProvider;
  }

  @Override
  public MonsterTileSoundManager get() {
    // The Context is pulled when get() runs, not at construction, so creating the factory never
    // forces a Context to exist. Nothing is cached between calls.
    return providesMonsterTileSoundManager(module, contextProvider.get());
  }

  public static AppModule_ProvidesMonsterTileSoundManagerFactory create(AppModule module,
      Provider<Context> contextProvider) {
    return new AppModule_ProvidesMonsterTileSoundManagerFactory(module, contextProvider);
  }

  public static MonsterTileSoundManager providesMonsterTileSoundManager(AppModule instance,
      Context context) {
    return Preconditions.checkNotNullFromProvides(instance.providesMonsterTileSoundManager(context));
  }
}
