/*
 * Builds ImageSaver, which takes no dependencies, so the factory holds no state; create() hands
 * back one shared factory, while get() still constructs a new ImageSaver each time.
 */
package com.meldalio.logbook.common.io.android;

import dagger.internal.Factory;

public final class ImageSaver_Factory implements Factory {
  @Override
  public ImageSaver get() {
    return newInstance();
  }

  public static ImageSaver_Factory create() {
    return InstanceHolder.INSTANCE;
  }

  public static ImageSaver newInstance() {
    return new ImageSaver();
  }

  public static final class InstanceHolder {
    static final ImageSaver_Factory INSTANCE = new ImageSaver_Factory();

    private InstanceHolder() {
    }
  }
}
