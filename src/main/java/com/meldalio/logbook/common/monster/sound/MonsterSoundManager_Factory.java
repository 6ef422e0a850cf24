/*
 * Builds a MonsterSoundManager from a SoundPoolLoader and a MonsterStore. The factory stores
 * providers for both, resolves them in that order whenever get is called, and hands the values to
 * the constructor.
 */
package com.meldalio.logbook.common.monster.sound;

import com.meldalio.logbook.common.sound.SoundPoolLoader;
import com.meldalio.logbook.common.user.userprofile.MonsterStore;

import dagger.internal.Factory;
import dagger.internal.Provider;

public final class MonsterSoundManager_Factory implements Factory<MonsterSoundManager> {
  private final Provider<SoundPoolLoader> soundPoolLoaderProvider;

  private final Provider<MonsterStore> monsterStoreProvider;

  /**
   * The constructor is private, so instances come only from create, which builds a new factory
   * around the supplied providers on every call.
   */
  private MonsterSoundManager_Factory(Provider<SoundPoolLoader> soundPoolLoaderProvider,
      Provider<MonsterStore> monsterStoreProvider) {
    this.soundPoolLoaderProvider = soundPoolLoaderProvider;
    this.monsterStoreProvider = monsterStoreProvider;
  }

  @Override
  public MonsterSoundManager get() {
    return newInstance(soundPoolLoaderProvider.get(), monsterStoreProvider.get());
  }

  public static MonsterSoundManager_Factory create(
      Provider<SoundPoolLoader> soundPoolLoaderProvider,
      Provider<MonsterStore> monsterStoreProvider) {
    return new MonsterSoundManager_Factory(soundPoolLoaderProvider, monsterStoreProvider);
  }

  /**
   * Constructs a manager directly from values the caller already has; get also uses this path.
   */
  public static MonsterSoundManager newInstance(SoundPoolLoader soundPoolLoader,
      MonsterStore monsterStore) {
    return new MonsterSoundManager(soundPoolLoader, monsterStore);
  }
}
