/*
 * Builds MoreViewModelHeaderInfo for Dagger from six providers: avatar store, monster store, pro
 * store, resource provider, sync coordinator and user profile store. create is the only way to get
 * the factory. get resolves all six in that order and hands them to newInstance, which calls the
 * section constructor, so every get builds a new header section. The sync coordinator and resource
 * provider types also appear in MoreViewModel_Factory. Whether both receive the same objects
 * depends on how those providers are bound.
 */
package com.meldalio.logbook.feature.more;

import com.meldalio.common.avatar.AvatarStore;
import com.meldalio.logbook.common.pro.ProStore;
import com.meldalio.logbook.common.sync.SyncCoordinator;
import com.meldalio.logbook.common.user.userprofile.MonsterStore;
import com.meldalio.logbook.common.user.userprofile.UserProfileStore;
import com.meldalio.resources.tools.ResourceProvider;

import dagger.internal.Factory;
import dagger.internal.Provider;

public final class MoreViewModelHeaderInfo_Factory implements Factory<MoreViewModelHeaderInfo> {
  private final Provider<AvatarStore> avatarStoreProvider;

  private final Provider<MonsterStore> monsterStoreProvider;

  private final Provider<ProStore> proStoreProvider;

  private final Provider<ResourceProvider> resourceProvider;

  /**
   * Held like the other fields and resolved only inside get, so nothing is fetched while the
   * factory is only being created.
   */
  private final Provider<SyncCoordinator> syncCoordinatorProvider;

  private final Provider<UserProfileStore> userProfileStoreProvider;

  private MoreViewModelHeaderInfo_Factory(Provider<AvatarStore> avatarStoreProvider,
      Provider<MonsterStore> monsterStoreProvider, Provider<ProStore> proStoreProvider,
      Provider<ResourceProvider> resourceProvider,
      Provider<SyncCoordinator> syncCoordinatorProvider,
      Provider<UserProfileStore> userProfileStoreProvider) {
    this.avatarStoreProvider = avatarStoreProvider;
    this.monsterStoreProvider = monsterStoreProvider;
    this.proStoreProvider = proStoreProvider;
    this.resourceProvider = resourceProvider;
    this.syncCoordinatorProvider = syncCoordinatorProvider;
    this.userProfileStoreProvider = userProfileStoreProvider;
  }

  @Override
  public MoreViewModelHeaderInfo get() {
    // All six providers are asked on every call, from left to right. If one of them throws, for
    // example the user profile store, the providers before it have already run and no header
    // object is produced.
    return newInstance(avatarStoreProvider.get(), monsterStoreProvider.get(), proStoreProvider.get(), resourceProvider.get(), syncCoordinatorProvider.get(), userProfileStoreProvider.get());
  }

  public static MoreViewModelHeaderInfo_Factory create(Provider<AvatarStore> avatarStoreProvider,
      Provider<MonsterStore> monsterStoreProvider, Provider<ProStore> proStoreProvider,
      Provider<ResourceProvider> resourceProvider,
      Provider<SyncCoordinator> syncCoordinatorProvider,
      Provider<UserProfileStore> userProfileStoreProvider) {
    return new MoreViewModelHeaderInfo_Factory(avatarStoreProvider, monsterStoreProvider, proStoreProvider, resourceProvider, syncCoordinatorProvider, userProfileStoreProvider);
  }

  /**
   * The argument order mirrors the constructor, including the sync coordinator in fifth place.
   * Reordering parameters here without changing the constructor call below would break compilation
   * only where the types differ.
   */
  public static MoreViewModelHeaderInfo newInstance(AvatarStore avatarStore,
      MonsterStore monsterStore, ProStore proStore, ResourceProvider resourceProvider,
      SyncCoordinator syncCoordinator, UserProfileStore userProfileStore) {
    return new MoreViewModelHeaderInfo(avatarStore, monsterStore, proStore, resourceProvider, syncCoordinator, userProfileStore);
  }
}
