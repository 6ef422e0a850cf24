/*
 * Lets one LifecycleEventObserver class serve three kinds of target, chosen by type. Type 0
 * forwards every event to ActivityNavigationHost.onLifecycleEvent, type 1 sets a flag on start and
 * clears it on stop, and any other value calls disposeComposition on destroy. The target is cast
 * on each event, so it must match the type or a ClassCastException follows.
 */
package com.meldalio.architecture.navigation.android.internal;

import androidx.lifecycle.Lifecycle;
import androidx.lifecycle.LifecycleEventObserver;
import androidx.lifecycle.LifecycleOwner;

@SuppressWarnings({"UnstableApiUsage", "unused"})
public final class NavigationLifecycleObserver implements LifecycleEventObserver {

  // Selects which observer body onStateChanged runs for the target.
  public final int type;
  public final Object target;

  public NavigationLifecycleObserver(Object target, int type) {
    this.type = type;
    this.target = target;
  }

  @Override
  public final void onStateChanged(LifecycleOwner owner, Lifecycle.Event event) {
    switch (type) {
      case 0: {
        ActivityNavigationHost.onLifecycleEvent((ActivityNavigationHost) target, owner, event);
        break;
      }
      case 1: {
        t7.a_2 tracker = (t7.a_2) target;
        // Other events leave h unchanged, so it stays true from ON_START until the next ON_STOP.
        if (event == Lifecycle.Event.ON_START) {
          tracker.h = true;
        } else if (event == Lifecycle.Event.ON_STOP) {
          tracker.h = false;
        }
        break;
      }
      default: {
        x2.a_2 view = (x2.a_2) target;
        if (event == Lifecycle.Event.ON_DESTROY) {
          view.disposeComposition();
        }
        break;
      }
    }
  }
}
