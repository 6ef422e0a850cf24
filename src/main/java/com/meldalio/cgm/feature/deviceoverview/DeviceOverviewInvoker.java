/*
 * Adapts one of six view model dispatch calls to Kotlin's no-argument Function0, so one class can
 * stand in for several callbacks. The constructor fixes the view model and an integer selecting
 * the call, and invoke forwards to a static dispatch method on DeviceOverviewView or its
 * bindExternalEffects helper, returning that method's result.
 */
package com.meldalio.cgm.feature.deviceoverview;

import com.meldalio.cgm.common.deviceoverview.DeviceOverviewViewModel;

import kotlin.jvm.functions.Function0;

public final class DeviceOverviewInvoker implements Function0 {
    public final int lambdaId;
    public final DeviceOverviewViewModel viewModel;

    public DeviceOverviewInvoker(DeviceOverviewViewModel deviceOverviewViewModel, int i) {
        this.lambdaId = i;
        this.viewModel = deviceOverviewViewModel;
    }

    // Runs the view model action selected by lambdaId.
    @Override
    public final Object invoke() {
        // Values 0 to 4 pick fixed calls; 5 and any other value, negatives included, fall to the
        // sensor info dispatch, so an out-of-range id never fails here.
        switch (this.lambdaId) {
            case 0:
                return DeviceOverviewView$bindExternalEffects$1.dispatchConnectNewSensorConfirmed(this.viewModel);
            case 1:
                return DeviceOverviewView$bindExternalEffects$1.dispatchUnpairSensorDismissed(this.viewModel);
            case 2:
                return DeviceOverviewView$bindExternalEffects$1.dispatchUnpairSensorConfirmed(this.viewModel);
            case 3:
                return DeviceOverviewView.dispatchShowFaq(this.viewModel);
            case 4:
                return DeviceOverviewView.dispatchShowEventLog(this.viewModel);
            default:
                return DeviceOverviewView.dispatchShowSensorInfo(this.viewModel);
        }
    }
}
