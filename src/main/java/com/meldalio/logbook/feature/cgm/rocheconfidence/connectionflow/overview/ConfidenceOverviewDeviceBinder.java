/*
 * Adapts a ConfidenceOverviewView to the device overview binding and effect-handling interfaces.
 * Each call is passed to a static method on that view, and the binder holds no state besides the
 * view.
 */
package com.meldalio.logbook.feature.cgm.rocheconfidence.connectionflow.overview;

import androidx.fragment.app.Fragment;

import com.meldalio.cgm.common.entity.cgm.PairedCgm;
import com.meldalio.cgm.feature.deviceoverview.DeviceOverviewCallbacks;
import com.meldalio.cgm.feature.deviceoverview.DeviceOverviewEffect;

import kotlinx.coroutines.CoroutineScope;

/**
 * Directs [bind] and [handleEffect] to [ConfidenceOverviewView].
 */
public final class ConfidenceOverviewDeviceBinder implements BindDeviceOverviewView, DeviceOverviewEffectHandler {
  public final ConfidenceOverviewView view;

  public ConfidenceOverviewDeviceBinder(ConfidenceOverviewView view) {
    this.view = view;
  }

  @Override
  public void bind(Fragment fragment, CoroutineScope coroutineScope, PairedCgm pairedCgm,
      DeviceOverviewCallbacks callbacks) {
    ConfidenceOverviewView.bindConnectedDeviceOverview(view, fragment, coroutineScope, pairedCgm, callbacks);
  }

  /**
   * The target takes the paired device before the effect, which is the reverse of this method's
   * parameter order. Any change to the arguments here must follow the static method's signature.
   */
  @Override
  public void handleEffect(DeviceOverviewEffect effect, PairedCgm pairedCgm) {
    ConfidenceOverviewView.forwardDeviceOverviewEffect(view, pairedCgm, effect);
  }
}
