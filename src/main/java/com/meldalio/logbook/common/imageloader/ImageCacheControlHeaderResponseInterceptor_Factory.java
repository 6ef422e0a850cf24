/*
 * Supplies ImageCacheControlHeaderResponseInterceptor objects, which need no dependencies: get()
 * makes a new one on each call through newInstance, and create() returns one shared factory.
 */
package com.meldalio.logbook.common.imageloader;

import dagger.internal.Factory;

public final class ImageCacheControlHeaderResponseInterceptor_Factory implements Factory<ImageCacheControlHeaderResponseInterceptor> {
  @Override
  public ImageCacheControlHeaderResponseInterceptor get() {
    return newInstance();
  }

  public static ImageCacheControlHeaderResponseInterceptor_Factory create() {
    return InstanceHolder.INSTANCE;
  }

  public static ImageCacheControlHeaderResponseInterceptor newInstance() {
    return new ImageCacheControlHeaderResponseInterceptor();
  }

  public static final class InstanceHolder {
    /**
     * Built when InstanceHolder is first initialized, which happens on the first create() call.
     * JVM class initialization runs only once, so every caller gets this same object.
     */
    static final ImageCacheControlHeaderResponseInterceptor_Factory INSTANCE = new ImageCacheControlHeaderResponseInterceptor_Factory();

    private InstanceHolder() {}
  }
}
