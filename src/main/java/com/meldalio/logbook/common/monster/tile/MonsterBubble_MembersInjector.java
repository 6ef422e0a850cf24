/*
 * Fills the pixelConverter field of an existing MonsterBubble instead of constructing one, so the
 * bubble must already exist when injectMembers runs.
 */
package com.meldalio.logbook.common.monster.tile;

import com.meldalio.resources.tools.PixelConverter;

import dagger.MembersInjector;

import dagger.internal.Provider;

public final class MonsterBubble_MembersInjector implements MembersInjector<MonsterBubble> {
  private final Provider<PixelConverter> pixelConverterProvider;

  private MonsterBubble_MembersInjector(Provider<PixelConverter> pixelConverterProvider) {
    this.pixelConverterProvider = pixelConverterProvider;
  }

  @Override
  public void injectMembers(MonsterBubble instance) {
    injectPixelConverter(instance, pixelConverterProvider.get());
  }

  public static MembersInjector<MonsterBubble> create(
      Provider<PixelConverter> pixelConverterProvider) {
    return new MonsterBubble_MembersInjector(pixelConverterProvider);
  }

  /**
   * Writes the field directly, which requires pixelConverter to be visible from this package. A
   * null argument is stored as it is.
   */
  public static void injectPixelConverter(MonsterBubble instance, PixelConverter pixelConverter) {
    instance.pixelConverter = pixelConverter;
  }
}
