/*
 * Builds a draggable logbook entry row. It inflates a shared drag-and-drop layout into itself,
 * then inflates the subclass's layout into that layout's container, and then calls the subclass's
 * onViewCreated hook before wiring focus changes back to this view. An eye toggle shows the row's
 * open or closed state, and each tap on it is counted through LogbookOrderHelper. A drag overlay
 * can be laid over the content; while it shows, the container is put in consume mode and the
 * subclass dims its items.
 */
package com.meldalio.logbook.editentry.view;

import android.content.Context;
import android.util.AttributeSet;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.TextView;

import androidx.core.content.ContextCompat;

import com.meldalio.android.view.custom.ConsumeTouchFrameLayout;
import com.meldalio.logbook.R;
import com.meldalio.logbook.util.LogbookOrderHelper;

import java.util.ArrayList;
import java.util.List;

public abstract class LogBookDragDropView extends FrameLayout
        implements View.OnFocusChangeListener, LogbookLoggingInterface {

    private ConsumeTouchFrameLayout container;
    private TextView dragTrigger;
    private TextView dragEye;
    protected boolean isInstrumentationTesting;

    private View dragdropOverlay;
    private boolean isEyeOpened = false;

    public LogBookDragDropView(Context context) {
        this(context, null, false);
    }

    public LogBookDragDropView(Context context, boolean isInstrumentationTesting) {
        this(context, null, isInstrumentationTesting);
    }

    public LogBookDragDropView(Context context, AttributeSet attrs, boolean isInstrumentationTesting) {
        super(context, attrs);
        this.isInstrumentationTesting = isInstrumentationTesting;
        init();
    }

    /**
     * Runs from the constructor, so it executes while a subclass is still being constructed;
     * subclass fields with initializers are not yet set when onViewCreated is called.
     */
    private void init() {
        inflate(getContext(), R.layout.logbook_drag_drop_layout, this);

        container = findViewById(R.id.drag_drop_container);
        dragdropOverlay = findViewById(R.id.drag_drop_overlay);
        dragTrigger = findViewById(R.id.drag_drop_overlay_trigger);
        dragEye = findViewById(R.id.drag_drop_overlay_eye);

        // A layout id of 0 means the subclass adds no layout of its own, and the container stays
        // empty.
        if (getContainerLayoutId() != 0) {
            inflate(getContext(), getContainerLayoutId(), container);
        }

        // Must run before the focus wiring below, because subclasses look up the views that
        // setFocusChangedListenerToCorrespondedView attaches this listener to.
        onViewCreated();

        setFocusChangedListenerToCorrespondedView(this);
        // Rows start with the eye open, which also gives the eye its initial colour and icon text.
        setEyeOpened(true);
        dragEye.setOnClickListener(new OnClickListener() {
            @Override
            public void onClick(View v) {
                // Flips the stored flag and redraws the eye from it, so the field and the icon
                // stay in step.
                isEyeOpened = !isEyeOpened;
                setEyeOpened(isEyeOpened);
                LogbookOrderHelper.OrderTrackingHelper.incrementVisibilityChangeCount();
            }
        });
    }

    /**
     * this tracking list contains all listeners that has been waiting for editText's focus logic
     */
    private final List<OnFocusChangeListener> onFocusChangeListenerList = new ArrayList<>();

    /**
     * Listeners gathered here are called by the subclass's own onFocusChange after its focus
     * handling, in the order they were added; duplicates are kept.
     */
    @Override
    public void addFocusListener(OnFocusChangeListener listener) {
        onFocusChangeListenerList.add(listener);
    }

    public FrameLayout getContainer() {
        return container;
    }

    public View getDragTrigger() {
        return dragTrigger;
    }

    @Override
    public List<OnFocusChangeListener> getOnFocusChangeListenerList() {
        return onFocusChangeListenerList;
    }

    public boolean isEyeOpened() {
        return isEyeOpened;
    }

    /**
     * true shows the overlay, switches the container's consume flag on and asks the subclass to
     * dim its items; false reverses all three.
     */
    public void setDragdropOverlay(boolean on) {
        if (on) {
            dragdropOverlay.setVisibility(View.VISIBLE);
            container.setConsume(true);
            setContainerItemsAlpha(true);
        } else {
            dragdropOverlay.setVisibility(View.GONE);
            setContainerItemsAlpha(false);
            container.setConsume(false);
        }
    }

    /**
     * Updates only the flag and the eye's look, and does not count a visibility change; only taps
     * on the eye are counted.
     */
    public void setEyeOpened(boolean eyeOpened) {

        isEyeOpened = eyeOpened;

        if (eyeOpened) {
            dragEye.setTextColor(ContextCompat.getColor(getContext(), R.color.mybrand));
            dragEye.setText(getResources().getString(R.string.MS_ICON_FONT_EYEOPEN));
        } else {
            dragEye.setTextColor(ContextCompat.getColor(getContext(), R.color.ui_grey_75));
            dragEye.setText(getResources().getString(R.string.MS_ICON_FONT_EYECLOSED));
        }
    }

    /**
     * Hiding uses GONE, so the eye also gives up its layout space.
     */
    public void setEyeVisible(boolean eyeVisible) {
        if (eyeVisible) {
            dragEye.setVisibility(VISIBLE);
        } else {
            dragEye.setVisibility(GONE);
        }
    }
}
