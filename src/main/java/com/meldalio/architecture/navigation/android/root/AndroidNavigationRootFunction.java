/*
 * Adapts AndroidNavigationRoot.finish to a Kotlin Function1, so it can be passed wherever such a
 * callback is expected. Both branches of invoke call root.finish() and return Unit.INSTANCE. The
 * outcome therefore depends on neither the type value nor the argument, and finish runs again on
 * every call.
 */
package com.meldalio.architecture.navigation.android.root;

import androidx.annotation.NonNull;

import com.meldalio.architecture.navigation.internal.location.MutableLocation;
import com.meldalio.architecture.navigation.location.Location;

import kotlin.jvm.functions.Function1;
import kotlin.Unit;

@SuppressWarnings({"UnstableApiUsage", "unused"})
public final class AndroidNavigationRootFunction implements Function1 {

  // Selects which function body invoke runs.
  public final int type;
  public final AndroidNavigationRoot root;

  public AndroidNavigationRootFunction(AndroidNavigationRoot root, int type) {
    this.type = type;
    this.root = root;
  }

  @Override
  @NonNull
  public final Object invoke(Object location) {
    switch (type) {
      case 0: {
        root.finish();
        return Unit.INSTANCE;
      }
      default: {
        root.finish();
        return Unit.INSTANCE;
      }
    }
  }
}
