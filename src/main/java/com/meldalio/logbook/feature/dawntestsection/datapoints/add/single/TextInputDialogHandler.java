/*
 * Stores a text and an action and passes both, with the call argument, to one of five targets:
 * four text input dialog builders on the data-point screens, or a notification configurator. The
 * dialog targets take the text before the action, while the notification target takes the action
 * first.
 */
package com.meldalio.logbook.feature.dawntestsection.datapoints.add.single;

import kotlin.jvm.functions.Function1;

import com.meldalio.cgm.feature.status.notifier.notification.DefaultStatusNotificationProvider;
import com.meldalio.logbook.feature.dawntestsection.datapoints.delete.id.DeleteDataPointIdFragment;
import com.meldalio.logbook.feature.dawntestsection.datapoints.delete.source.DeleteDataPointSourceFragment;
import com.meldalio.logbook.feature.dawntestsection.datapoints.filter.DataPointFilterFragment;
import com.meldalio.notification.api.NotificationData;
import com.meldalio.ui.components.dialog.textinput.TextInputDialogBuilderScope;

// Dispatches to one of several lambda bodies bound to a text and an action, selected by index.
public final class TextInputDialogHandler implements Function1 {

    public final String text;
    public final Function1 action;
    public final int index;

    /**
     * Fixes the index to 4, which takes the default branch, so this form always goes to the
     * notification configurator. Its parameters are action then text, the reverse of the
     * three-argument constructor.
     */
    public TextInputDialogHandler(Function1 action, String text){
        this.index = 4;
        this.action = action;
        this.text = text;
    }

    /**
     * Used for indexes 0 to 3. A value of 4, or any unmatched value, also ends in the default
     * branch.
     */
    public TextInputDialogHandler(String text, Function1 action, int index){
        this.index = index;
        this.text = text;
        this.action = action;
    }

    @Override
    public final Object invoke(Object p1) {
        switch (index){
            case 0: return AddSingleDataPointFragment.buildTextInputDialog$lambda$3(text, action, (TextInputDialogBuilderScope)p1);
            case 1: return DeleteDataPointIdFragment.configureTextInputDialog(text, action, (TextInputDialogBuilderScope)p1);
            case 2: return DeleteDataPointSourceFragment.buildTextInputDialog$lambda$3(text, action, (TextInputDialogBuilderScope)p1);
            case 3: return DataPointFilterFragment.configureTextInputDialog(text, action, (TextInputDialogBuilderScope)p1);
            // Reached by index 4 and by any other unmatched value; p1 must be NotificationData
            // here, not a dialog builder scope.
            default: return DefaultStatusNotificationProvider.configureNotification(action, text, (NotificationData)p1);
        }
    }
}
