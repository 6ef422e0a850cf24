/*
 * Contract for an edit-entry view placed in a container layout: it joins a focus chain with other
 * views, passes focus changes to listeners and toggles its items' alpha.
 */
package com.meldalio.logbook.editentry.view;

import android.view.View;

import java.util.List;

public interface LogbookLoggingInterface {

    int getContainerLayoutId();

    View getFocusableView();

    void setNextFocusView(View view, View launcherView);

    List<View.OnFocusChangeListener> getOnFocusChangeListenerList();

    void addFocusListener(View.OnFocusChangeListener listener);

    void setFocusChangedListenerToCorrespondedView(View.OnFocusChangeListener listener);

    void onViewCreated();

    void setContainerItemsAlpha(boolean enable);
}
