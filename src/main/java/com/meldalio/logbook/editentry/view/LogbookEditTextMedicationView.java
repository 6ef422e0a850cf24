/*
 * Shows a logbook entry's medications as a vertical list of item views, one per medication, and
 * keeps the entry's medication list in step with which items are valid. onViewCreated must run
 * before setLogEntryAndKeyBoard, because the latter fills the container and the list that
 * onViewCreated creates. Listeners should be set before setLogEntryAndKeyBoard, since each item
 * copies them when it is built. One shared delegate handles focus, next and validity events from
 * every item: it appends a blank item when the user moves past the last one, drops invalid items
 * on focus loss while keeping at least one, and forwards validity changes. A custom keyboard is
 * made for each entry and attached to a root frame layout once that layout has been measured.
 */
package com.meldalio.logbook.editentry.view;

import android.content.Context;
import android.view.Gravity;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.core.content.ContextCompat;

import com.meldalio.android.domain.LogEntry;
import com.meldalio.android.domain.LogEntryMedication;
import com.meldalio.android.objectgraph.CoreInjector;
import com.meldalio.logbook.R;
import com.meldalio.logbook.common.legacy.userpreferences.UserPreferenceKey;
import com.meldalio.logbook.coordinator.LogBookEditTextCoordinator;
import com.meldalio.logbook.editentry.ScrollEditTextCoordinator;
import com.meldalio.logbook.editentry.customkeyboards.MedicationKeyBoard;
import com.meldalio.android.util.GuiUtil;
import com.meldalio.logbook.views.ValidityChangedListener;

import java.util.ArrayList;
import java.util.List;

public class LogbookEditTextMedicationView extends LogBookDragDropView {

    /**
     * Called when a medication item gains focus while user preferences hold no therapy
     * medications; in that case the item is not edited.
     */
    public interface OnRequestMedications{
        public void onRequestMedications();
    }

    /**
     * onNext with hasFocus false moves focus here first, and falls back to defaultFocus only when
     * this is null.
     */
    private View nextFocus;
    private View defaultFocus;
    private LogEntry logEntry;
    private MedicationKeyBoard medicationKeyBoard;
    private ScrollEditTextCoordinator scrollEditTextCoordinator;
    private OnRequestMedications requestMedicationsListener;
    private LogBookEditTextCoordinator.OnPointsChangedListener onPointsChangedListener;
    private LinearLayout medicationContainer;
    /**
     * Mirrors the children of medicationContainer in display order; index 0 is the target for
     * getFocusableView and for label clicks, so the list must not be empty.
     */
    private List<LogbookMedicationItemView> medicationItemView;
    private ValidityChangedListener validityChangedListener;

    public LogbookEditTextMedicationView(Context context) {
        super(context);
    }

    /**
     * The keyboard, delegate and points listener are passed to the item when it is built, so a
     * later setOnPointsChangedListener call does not reach items that already exist.
     */
    private LogbookMedicationItemView addMedicationItemView(LogEntryMedication medication){
        LogbookMedicationItemView medicationView = new LogbookMedicationItemView(getContext());
        medicationContainer.addView(medicationView, createParams());
        medicationView.setLogEntryMedication(medication);
        medicationView.setMedicationKeyBoard(medicationKeyBoard);
        medicationItemView.add(medicationView);
        medicationView.setDelegate(delegate);
        medicationView.setOnPointsChangedListener(onPointsChangedListener);
        return medicationView;
    }

    private final LogbookMedicationItemView.Delegate delegate = new LogbookMedicationItemView.Delegate() {
        @Override
        public void onFocusChanged(LogbookMedicationItemView itemView, boolean hasFocus) {
            if (hasFocus) {
                // Without configured therapy medications, ask for them instead of editing
                List<?> medications = (List<?>) CoreInjector.INSTANCE.getApiCoreComponent()
                        .getUserPreferences().getValue(UserPreferenceKey.THERAPY_MEDICATIONS);

                // If the listener is null, editing goes ahead even without configured medications;
                // if it is set, the early return skips the outer focus listeners and the
                // background change.
                if ((medications == null || medications.isEmpty())
                        && requestMedicationsListener != null) {
                    requestMedicationsListener.onRequestMedications();
                    return;
                }
            }

            for(OnFocusChangeListener l : getOnFocusChangeListenerList()){
                l.onFocusChange(itemView, hasFocus);
            }
            if(hasFocus){
                LogbookEditTextMedicationView.this.setBackgroundColor(ContextCompat.getColor(getContext(), R.color.solid_white_90p));
                // Posting defers the scroll until the current focus and layout pass is done;
                // scrollEditTextCoordinator must be set before any item gains focus.
                itemView.post(new Runnable() {
                    @Override
                    public void run() {
                        scrollEditTextCoordinator.scrollIfNeededToShowKeyBoard(itemView);
                    }
                });
            }else{
                LogbookEditTextMedicationView.this.setBackgroundColor(ContextCompat.getColor(getContext(), R.color.ui_grey_7));
                // Example: with two items, leaving the second one invalid removes its view; with a
                // single item the view stays. In both cases its medication is taken out of the
                // entry, so logEntry must already be set.
                if(!itemView.isValid()) {
                    if (medicationItemView.size() > 1) {
                        // Remove the invalid item view unless it is the only one
                        medicationContainer.removeView(itemView);
                        medicationItemView.remove(itemView);
                    }
                    // Remove the item's LogEntryMedication from the current LogEntry
                    if (logEntry.getLogEntryMedicationShallowCopy() != null) {
                        logEntry.getLogEntryMedicationShallowCopy().remove(itemView.getLogEntryMedication());
                    }
                }
            }
        }

        @Override
        public void onNext(LogbookMedicationItemView view, boolean hasFocus) {
            if(hasFocus){
                // Example: with three items and focus on index 1, count 3 > 2, so index 2 gets
                // focus; from index 2, 3 > 3 fails, so a blank medication linked to logEntry is
                // appended and focused. It joins the entry only once onValidChanged reports it
                // valid.
                int indexOfLastFocus = medicationItemView.indexOf(view);
                int count = medicationItemView.size();
                if(count>indexOfLastFocus+1){
                    medicationItemView.get(indexOfLastFocus + 1).getFocusableView().requestFocus();
                }else{
                    LogEntryMedication newMedication = new LogEntryMedication();
                    newMedication.setLogEntry(logEntry);
                    LogbookMedicationItemView newView = addMedicationItemView(newMedication);
                    newView.getFocusableView().requestFocus();
                }
            }else if(nextFocus!=null){
                nextFocus.requestFocus();
            }else if(defaultFocus!=null){
                defaultFocus.requestFocus();
            }
        }

        @Override
        public void onValidChanged(LogbookMedicationItemView view, boolean isValid) {
            // Keep the entry's medications in sync with the item's validity
            if(logEntry!=null && logEntry.getLogEntryMedicationShallowCopy()!=null){
                // The contains check stops a medication from being added twice when an item turns
                // valid again. The validity listener is told only when logEntry and its list are
                // both non-null.
                LogEntryMedication logbookEntryMedication = view.getLogEntryMedication();
                if (isValid) {
                    if(!logEntry.getLogEntryMedicationShallowCopy().contains(logbookEntryMedication)){
                        logEntry.getLogEntryMedicationShallowCopy().add(logbookEntryMedication);
                    }

                } else {
                    logEntry.getLogEntryMedicationShallowCopy().remove(logbookEntryMedication);
                }
                if(validityChangedListener!=null){
                    validityChangedListener.onValidityChanged(isValid);
                }
            }

        }
    };

    private LinearLayout.LayoutParams createParams(){
        return new LinearLayout.LayoutParams(LinearLayout.LayoutParams.MATCH_PARENT,LinearLayout.LayoutParams.WRAP_CONTENT);
    }

    @Override
    public int getContainerLayoutId() {
        return R.layout.logbook_edittext_medication_layout;
    }

    @Override
    public View getFocusableView() {
        // Relies on setLogEntryAndKeyBoard having added at least one item; it fails on an empty
        // list.
        return medicationItemView.get(0).getFocusableView();
    }
    public View getNextFocusView() {
        return nextFocus;
    }

    @Override
    public void onFocusChange(View view, boolean hasFocus) {
        //Do nothing - handled by inner views
    }

    @Override
    public void onViewCreated() {
        medicationContainer = (LinearLayout)findViewById(R.id.logbook_edittext_medication_container);
        TextView descriptionView = (TextView) findViewById(R.id.logbook_edittext_description);
        descriptionView.setText(getContext().getString(R.string.entriesItemNameMedication));
        medicationItemView = new ArrayList<>();
        // Tapping the label moves focus to the first medication item.
        findViewById(R.id.logbook_edittext_description).setOnClickListener(new OnClickListener() {
            @Override
            public void onClick(View v) {
                medicationItemView.get(0).getFocusableView().requestFocus();
            }
        });
        setBackgroundColor(ContextCompat.getColor(getContext(), R.color.ui_grey_7_trans));
    }

    @Override
    public void setContainerItemsAlpha(boolean dimmed) {
        // Dimmed items are drawn at 30% opacity; otherwise they are fully opaque.
        float alpha = dimmed?0.3f:1.0f;
        medicationContainer.setAlpha(alpha);
    }

    @Override
    public void setFocusChangedListenerToCorrespondedView(View.OnFocusChangeListener focusChangedListener) {
        //Do nothing, handled by the inner view
    }

    public void setLogEntryAndKeyBoard(LogEntry entry, final FrameLayout rootLayout) {
        logEntry = entry;
        medicationKeyBoard = new MedicationKeyBoard(getContext());
        // Posting waits until rootLayout has been laid out, so getHeight returns its real size
        // rather than zero.
        rootLayout.post(new Runnable() {
            @Override
            public void run() {
                // The height is capped at 250dp. Example: a root 1600 px high at a density factor
                // of 3 gives min(800, 750) = 750 px.
                int height =
                    Math.min(rootLayout.getHeight() / 2, GuiUtil.getPixelFromDp(getContext(), 250));
                rootLayout.addView(medicationKeyBoard,
                    new FrameLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, height,
                        Gravity.BOTTOM));
                // Shifting the keyboard down by half the root height puts it at or below the
                // bottom edge. With the numbers above it moves 800 px while it is 750 px tall, so
                // it starts out hidden.
                medicationKeyBoard.setTranslationY(rootLayout.getHeight() / 2);
            }
        });
        // An entry with no medications gets one blank item tied to it, but that medication is not
        // added to the entry's list. Otherwise each existing medication gets its own item, in list
        // order. The entry's medication list must be non-null here.
        if(entry.getLogEntryMedicationShallowCopy().isEmpty()){
            LogEntryMedication logEntryMedication = new LogEntryMedication();
            logEntryMedication.setLogEntry(logEntry);
            addMedicationItemView(logEntryMedication);
        }else{
            for(LogEntryMedication medication: entry.getLogEntryMedicationShallowCopy()){
                addMedicationItemView(medication);
            }
        }
    }

    @Override
    public void setNextFocusView(View nextFocus, View defaultFocus) {
        // Both targets are used only by onNext when it reports hasFocus as false.
        this.nextFocus = nextFocus;
        this.defaultFocus = defaultFocus;
    }

    public void setOnPointsChangedListener(LogBookEditTextCoordinator.OnPointsChangedListener onPointsChangedListener) {
        this.onPointsChangedListener = onPointsChangedListener;
    }

    public void setRequestMedicationsListener(OnRequestMedications requestMedicationsListener) {
        this.requestMedicationsListener = requestMedicationsListener;
    }

    public void setScrollEditTextCoordinator(ScrollEditTextCoordinator scrollEditTextCoordinator) {
        this.scrollEditTextCoordinator = scrollEditTextCoordinator;
    }

    public void setValidityChangedListener(ValidityChangedListener validityChangedListener) {
        this.validityChangedListener = validityChangedListener;
    }
}
