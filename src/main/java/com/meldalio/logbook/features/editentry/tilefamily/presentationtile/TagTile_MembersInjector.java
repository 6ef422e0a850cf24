/*
 * Gives a TagTile its TagProvider under Dagger's MembersInjector contract. create wraps one
 * Provider, and each injectMembers call takes a fresh get() from it and passes it to the static
 * setter; nothing is cached between calls.
 */
package com.meldalio.logbook.features.editentry.tilefamily.presentationtile;

import com.meldalio.logbook.common.tag.TagProvider;

import dagger.internal.Provider;
import dagger.MembersInjector;

public final class TagTile_MembersInjector implements MembersInjector {
  private final Provider tagProvider;

  private TagTile_MembersInjector(Provider tagProvider) {
    this.tagProvider = tagProvider;
  }

  public void injectMembers(Object instance) {
    // A non-TagTile argument fails this cast with ClassCastException.
    injectMembers((TagTile) instance);
  }

  public void injectMembers(TagTile instance) {
    injectTagProvider(instance, (TagProvider) tagProvider.get());
  }

  public static MembersInjector create(Provider tagProvider) {
    return new TagTile_MembersInjector(tagProvider);
  }

  public static void injectTagProvider(TagTile instance, TagProvider tagProvider) {
    instance.tagProvider = tagProvider;
  }
}
