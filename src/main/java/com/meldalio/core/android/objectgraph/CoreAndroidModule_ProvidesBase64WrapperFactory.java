/*
 * Supplies a Base64Wrapper by calling CoreAndroidModule.providesBase64Wrapper, which takes no
 * dependencies, and rejecting a null result.
 */
package com.meldalio.core.android.objectgraph;

import com.meldalio.core.android.util.Base64Wrapper;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class CoreAndroidModule_ProvidesBase64WrapperFactory implements Factory<Base64Wrapper> {
  private final CoreAndroidModule module;

  public CoreAndroidModule_ProvidesBase64WrapperFactory(CoreAndroidModule module) {
    this.module = module;
  }

  @Override
  public Base64Wrapper get() {
    // Delegates to the static method on every call, so each get asks the module again and nothing
    // is cached here.
    return providesBase64Wrapper(module);
  }

  public static CoreAndroidModule_ProvidesBase64WrapperFactory create(CoreAndroidModule module) {
    return new CoreAndroidModule_ProvidesBase64WrapperFactory(module);
  }

  public static Base64Wrapper providesBase64Wrapper(CoreAndroidModule instance) {
    return Preconditions.checkNotNullFromProvides(instance.providesBase64Wrapper());
  }
}
