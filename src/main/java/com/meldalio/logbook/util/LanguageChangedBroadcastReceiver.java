/*
 * On each broadcast delivered to it, restarts experiments through the core component's experiments
 * container, ignoring the context and intent.
 */
package com.meldalio.logbook.util;

import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;

import com.meldalio.android.objectgraph.CoreInjector;

public class LanguageChangedBroadcastReceiver extends BroadcastReceiver {

  @Override
  public void onReceive(Context context, Intent intent) {
    CoreInjector.INSTANCE.getApiCoreComponent().getExperimentsContainer().restartExperiments();
  }
}
