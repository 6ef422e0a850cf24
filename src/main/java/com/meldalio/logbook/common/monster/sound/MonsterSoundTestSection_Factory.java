/*
 * Creates MonsterSoundTestSection objects that depend on a MonsterSoundManager, resolving the
 * manager from its provider each time get runs.
 */
package com.meldalio.logbook.common.monster.sound;

import dagger.internal.Factory;
import dagger.internal.Provider;

public final class MonsterSoundTestSection_Factory implements Factory<MonsterSoundTestSection> {
  /**
   * The manager is kept as a provider, so it is looked up on each get call. Whether the same
   * manager is reused depends on its binding, not on this class.
   */
  private final Provider<MonsterSoundManager> monsterSoundManagerProvider;

  private MonsterSoundTestSection_Factory(
      Provider<MonsterSoundManager> monsterSoundManagerProvider) {
    this.monsterSoundManagerProvider = monsterSoundManagerProvider;
  }

  @Override
  public MonsterSoundTestSection get() {
    return newInstance(monsterSoundManagerProvider.get());
  }

  public static MonsterSoundTestSection_Factory create(
      Provider<MonsterSoundManager> monsterSoundManagerProvider) {
    return new MonsterSoundTestSection_Factory(monsterSoundManagerProvider);
  }

  public static MonsterSoundTestSection newInstance(MonsterSoundManager monsterSoundManager) {
    return new MonsterSoundTestSection(monsterSoundManager);
  }
}
