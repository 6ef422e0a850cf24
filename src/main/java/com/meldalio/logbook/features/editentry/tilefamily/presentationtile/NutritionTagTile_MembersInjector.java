/*
 * Sets the TagProvider on a NutritionTagTile through Dagger's MembersInjector. injectMembers
 * fetches one value per call and passes it to the static injectTagProvider, which assigns the
 * tile's field directly.
 */
package com.meldalio.logbook.features.editentry.tilefamily.presentationtile;

import com.meldalio.logbook.common.tag.TagProvider;

import dagger.internal.Provider;
import dagger.MembersInjector;

public final class NutritionTagTile_MembersInjector implements MembersInjector<NutritionTagTile> {
  private final Provider<TagProvider> tagProvider;

  private NutritionTagTile_MembersInjector(Provider<TagProvider> tagProvider) {
    this.tagProvider = tagProvider;
  }

  @Override
  public void injectMembers(NutritionTagTile instance) {
    // Resolved again on each injection; this injector caches nothing.
    injectTagProvider(instance, tagProvider.get());
  }

  public static MembersInjector<NutritionTagTile> create(Provider<TagProvider> tagProvider) {
    return new NutritionTagTile_MembersInjector(tagProvider);}

  public static void injectTagProvider(NutritionTagTile instance, TagProvider tagProvider) {
    instance.tagProvider = tagProvider;
  }
}
