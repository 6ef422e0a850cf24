package com.meldalio.logbook.common.io.android;

import zt.d_2;

public final class ImageSaver_Factory implements d_2 {
  @Override
  public ImageSaver get() {
    return newInstance();
  }

  public static ImageSaver_Factory create() {
    // Every caller gets one shared factory. The holder class delays creating it until first use.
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
