/*
 * Factory with no dependencies: create always returns one shared instance that InstanceHolder
 * initialises on first access, while get builds a new LogbookProductRestarter on every call.
 */
package com.meldalio.logbook.product;

import dagger.internal.Factory;

public final class LogbookProductRestarter_Factory implements Factory<LogbookProductRestarter> {
  @Override
  public LogbookProductRestarter get() {
    return newInstance();
  }

  public static LogbookProductRestarter_Factory create() {
    return InstanceHolder.INSTANCE;
  }

  public static LogbookProductRestarter newInstance() {
    return new LogbookProductRestarter();
  }

  public static final class InstanceHolder {
    static final LogbookProductRestarter_Factory INSTANCE = new LogbookProductRestarter_Factory();

    private InstanceHolder() { }
  }
}
