/*
 * Routes text input dialog setup from four data point screens, plus one notification builder,
 * through a single Function1 class. kind picks the target: 0 is AddSingleDataPointFragment, 1
 * DeleteDataPointIdFragment, 2 DeleteDataPointSourceFragment and 3 DataPointFilterFragment. Any
 * other value hands a NotificationData argument to
 * DefaultStatusNotificationProvider.buildValueAndTrend. Every target receives the stored title and
 * action, then the invoke argument.
 */
package com.meldalio.logbook.feature.dawntestsection.datapoints.add.single;

import com.meldalio.cgm.feature.status.notifier.notification.DefaultStatusNotificationProvider;
import com.meldalio.logbook.feature.dawntestsection.datapoints.delete.id.DeleteDataPointIdFragment;
import com.meldalio.logbook.feature.dawntestsection.datapoints.delete.source.DeleteDataPointSourceFragment;
import com.meldalio.logbook.feature.dawntestsection.datapoints.filter.DataPointFilterFragment;
import com.meldalio.notification.api.NotificationData;
import com.meldalio.ui.components.dialog.textinput.TextInputDialogBuilderScope;

import kotlin.jvm.functions.Function1;

public final class TextInputDialogCallback implements Function1 {
    // Selects which of the grouped lambda bodies runs.
    public final int kind;
    public final Function1 action;
    public final String title;

    /**
     * Fixes kind at 4, which matches no case, so instances made here always take the default
     * branch and expect a NotificationData argument.
     */
    public TextInputDialogCallback(Function1 action, String title) {
        this.kind = 4;
        this.action = action;
        this.title = title;
    }

    /**
     * Takes title before action, the reverse of the two-argument form. kind must be 0 to 3 to
     * reach a dialog builder, because every other value falls to the notification branch.
     */
    public TextInputDialogCallback(String title, Function1 action, int kind) {
        this.kind = kind;
        this.title = title;
        this.action = action;
    }

    @Override
    public final Object invoke(Object argument) {
        Object result;
        switch (this.kind) {
            // Besides kind 4 from the short constructor, any unexpected kind also lands here, and
            // a TextInputDialogBuilderScope argument would then fail the NotificationData cast.
            default: {
                NotificationData notificationData = (NotificationData)argument;
                result = DefaultStatusNotificationProvider.buildValueAndTrend(this.action, this.title, notificationData);
                return result;
            }
            case 0: {
                Function1 callback = this.action;
                TextInputDialogBuilderScope textInputDialogBuilderScope = (TextInputDialogBuilderScope)argument;
                result = AddSingleDataPointFragment.buildTextInputDialog(this.title, callback, textInputDialogBuilderScope);
                return result;
            }
            case 3: {
                Function1 callback = this.action;
                TextInputDialogBuilderScope textInputDialogBuilderScope = (TextInputDialogBuilderScope)argument;
                result = DataPointFilterFragment.buildTextInputDialog(this.title, callback, textInputDialogBuilderScope);
                return result;
            }
            case 2: {
                Function1 callback = this.action;
                TextInputDialogBuilderScope textInputDialogBuilderScope = (TextInputDialogBuilderScope)argument;
                result = DeleteDataPointSourceFragment.buildTextInputDialog(this.title, callback, textInputDialogBuilderScope);
                return result;
            }
            // Kind 1 has no body and drops to the DeleteDataPointIdFragment call after the switch.
            case 1: 
        }
        Function1 callback = this.action;
        TextInputDialogBuilderScope textInputDialogBuilderScope = (TextInputDialogBuilderScope)argument;
        result = DeleteDataPointIdFragment.configureIdDialog(this.title, callback, textInputDialogBuilderScope);
        return result;
    }
}
