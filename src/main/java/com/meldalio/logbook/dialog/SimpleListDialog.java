/*
 * Shows a cancelable dialog listing strings as full-width tappable rows in a vertical RecyclerView
 * sized 300 by 300 dp. The constructor stores the list and listener, builds and styles the
 * RecyclerView, makes it the content view, and attaches the inner adapter last. Tapping a row
 * reports the whole list and the tapped index to OnChooseListener, then dismisses the dialog. The
 * adapter reads the stored list directly on every bind and count, and nothing here notifies it
 * when that list changes.
 */
package com.meldalio.logbook.dialog;

import android.app.Dialog;
import android.content.Context;
import androidx.core.content.ContextCompat;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;
import android.view.Gravity;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import com.meldalio.android.boluscalculator.ui.text.Typefaces;
import com.meldalio.android.util.GuiUtil;
import com.meldalio.android.views.CustomFontTextView;
import com.meldalio.logbook.R;

import java.util.List;

public class SimpleListDialog extends Dialog {
    
    private final RecyclerView recyclerView;
    /**
     * Stored as the caller's own list reference; the adapter reads it on each bind and count, and
     * the chooser callback receives it back.
     */
    private final List<String> source;
    private final OnChooseListener listener;
    
    //////////////////////////////////////////////////////////////////////////
    // ADAPTER
    //////////////////////////////////////////////////////////////////////////
    private class SimpleAdapter extends RecyclerView.Adapter<SimpleAdapter.MyHolder> {
        
        /**
         * The holder's textView field is filled by onCreateViewHolder after construction, not by
         * this constructor.
         */
        public class MyHolder extends RecyclerView.ViewHolder {
            
            public TextView textView;
            
            public MyHolder(final View itemView) {
                super(itemView);
            }
        }
        
        @Override
        public MyHolder onCreateViewHolder(final ViewGroup parent, final int viewType) {
            // Each row is built in code: custom font, centered text, a grey selector background
            // for press feedback, and 16 dp padding converted to pixels on every side.
            final TextView t = new CustomFontTextView(getContext());
            t.setLayoutParams(new RecyclerView.LayoutParams(RecyclerView.LayoutParams.MATCH_PARENT, RecyclerView.LayoutParams.WRAP_CONTENT));
            t.setTypeface(Typefaces.get(getContext(), "BrandonText-Bold.ttf"));
            t.setGravity(Gravity.CENTER);
            t.setBackgroundResource(R.drawable.selector_button_grey_light);
            final int p = GuiUtil.getPixelFromDp(getContext(), 16);
            t.setPadding(p, p, p, p);
            
            final MyHolder myHolder = new MyHolder(t);
            myHolder.textView = t;
            return myHolder;
        }
        
        @Override
        public void onBindViewHolder(MyHolder holder, final int position) {
            // The click listener is replaced on every bind, so a recycled row always reports the
            // position it currently shows.
            holder.textView.setText(source.get(position));
            holder.textView.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(final View v) {
                    // The listener gets the full list and the index, so it looks up the chosen
                    // string itself; the dialog closes only after the callback returns.
                    listener.onChoose(source, position);
                    dismiss();
                }
            });
        }
        
        @Override
        public int getItemCount() {
            return source.size();
        }
    }
    
    
    //////////////////////////////////////////////////////////////////////////
    // CONSTRUCTION
    //////////////////////////////////////////////////////////////////////////
    public SimpleListDialog(final Context context, final List<String> source, final OnChooseListener onChooseListener) {
        // Uses the Holo light dialog theme without an action bar; back and outside taps close the
        // dialog because it is cancelable.
        super(context, android.R.style.Theme_Holo_Light_Dialog_NoActionBar);
        setCancelable(true);
        this.source = source;
        this.listener = onChooseListener;
        
        this.recyclerView = new RecyclerView(getContext());
        this.recyclerView.setBackgroundColor(ContextCompat.getColor(getContext(), R.color.ui_grey_7));
        this.recyclerView.setHasFixedSize(true);
        final LinearLayoutManager lm = new LinearLayoutManager(getContext());
        lm.setOrientation(LinearLayoutManager.VERTICAL);
        this.recyclerView.setLayoutManager(lm);
        
        // 300 dp is converted to pixels once and used for both window width and height.
        final int s = GuiUtil.getPixelFromDp(getContext(), 300);
        setContentView(this.recyclerView);
        // The window size is set after setContentView, and the adapter is attached only after the
        // layout manager is in place.
        getWindow().setLayout(s, s);
        this.recyclerView.setAdapter(new SimpleAdapter());
    }
    
    
    //////////////////////////////////////////////////////////////////////////
    // INTERFACE
    //////////////////////////////////////////////////////////////////////////
    public interface OnChooseListener {
        /**
         * items is the same list the dialog was built with, and position indexes into it.
         */
        void onChoose(List<String> items, int position);
    }
}
