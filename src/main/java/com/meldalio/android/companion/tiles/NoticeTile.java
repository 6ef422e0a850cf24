/*
 * Shows the log entry's note in light grey, or a placeholder string in an even lighter grey when
 * the entry has no note.
 */
package com.meldalio.android.companion.tiles;

import android.content.Context;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.widget.TextView;

import com.meldalio.android.companion.R;

public class NoticeTile extends BaseTile {
    private TextView textView;


    public NoticeTile(Context context) {
        this(context, null);
    }

    public NoticeTile(Context context, AttributeSet attrs){
        this(context, attrs, 0);

    }

    public NoticeTile(Context context, AttributeSet attrs, int defStyle) {
        super(context, attrs, defStyle);

        initView(context, attrs,defStyle);
    }

    @Override
    protected void initView(Context context, AttributeSet attrs, int defStyle) {
        // Inflates the notice layout into this tile and keeps its text view for setDataToView.
        LayoutInflater inflater = (LayoutInflater) context.getSystemService(Context.LAYOUT_INFLATER_SERVICE);
        inflater.inflate(R.layout.tile_notice, this, true);

        textView = (TextView)findViewById(R.id.tile_notice_textView);
    }

    @Override
    public void setDataToView() {
        // Needs a log entry. Only a null note selects the placeholder, so an empty note is shown
        // as empty text.
        if(getLogEntry().getNote()==null){
            textView.setTextColor(getResources().getColor(R.color.grey_ultra_light));
            textView.setText(R.string.entriesListTileNotesPlaceholder);
        }else {
            textView.setTextColor(getResources().getColor(R.color.grey_very_light));
            textView.setText(getLogEntry().getNote());
        }
    }
}
