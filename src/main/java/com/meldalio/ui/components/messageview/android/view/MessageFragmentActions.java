/*
 * Function1 that forwards its stored Integer and the invoke argument to one of two static targets,
 * casting the argument to ImageView or NavigationHost according to the branch.
 */
package com.meldalio.ui.components.messageview.android.view;

import android.widget.ImageView;

import com.meldalio.architecture.navigation.android.destination.ActivityDestinationProcessor;
import com.meldalio.architecture.navigation.android.root.NavigationHost;

import kotlin.jvm.functions.Function1;

// Runs the lambda body selected by switchIndex.
public final class MessageFragmentActions implements Function1 {
    public final int switchIndex;
    public final Integer value;

    public MessageFragmentActions(int switchIndex, Integer num) {
        this.switchIndex = switchIndex;
        this.value = num;
    }

    @Override
    public final Object invoke(Object obj) {
        int index = switchIndex;
        Integer value = this.value;
        switch (index) {
            case 0:
                return MessageFragment.bindImage(value, (ImageView) obj);
            // Every switchIndex other than 0 lands here, so an argument that is not a
            // NavigationHost fails with ClassCastException.
            default:
                return ActivityDestinationProcessor.applyToNavigationHost(value, (NavigationHost) obj);
        }
    }
}
