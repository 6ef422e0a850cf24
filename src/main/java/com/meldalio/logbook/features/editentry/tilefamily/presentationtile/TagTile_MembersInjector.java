package com.meldalio.logbook.features.editentry.tilefamily.presentationtile;

import com.meldalio.logbook.common.tag.TagProvider;

import yt.b_2;

import zt.g_2;

public final class TagTile_MembersInjector implements b_2 {
  private final g_2 tagProvider;

  private TagTile_MembersInjector(g_2 tagProvider) {
    this.tagProvider = tagProvider;
  }

  /**
   * Any instance that is not a TagTile throws ClassCastException here.
   */
  public void injectMembers(Object instance) {
    injectMembers((TagTile) instance);
  }

  public void injectMembers(TagTile instance) {
    injectTagProvider(instance, (TagProvider) tagProvider.get());
  }

  public static b_2 create(g_2 tagProvider) {
    return new TagTile_MembersInjector(tagProvider);
  }

  /**
   * Overwrites any earlier value; a null argument is stored as is.
   */
  public static void injectTagProvider(TagTile instance, TagProvider tagProvider) {
    instance.tagProvider = tagProvider;
  }
}
