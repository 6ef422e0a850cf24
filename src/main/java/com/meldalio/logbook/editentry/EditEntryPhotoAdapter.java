/*
 * Backs a RecyclerView of photo slots, holding image paths in a list that is padded with
 * PLACEHOLDER entries to at least four items. Placeholder slots show a dashed empty frame and use
 * the capture listener. Real paths are drawn in the ImageTile, and a tap passes the whole list and
 * the tapped path to the viewer listener.
 */
package com.meldalio.logbook.editentry;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.core.content.ContextCompat;
import androidx.recyclerview.widget.RecyclerView;

import com.meldalio.logbook.R;
import com.meldalio.logbook.tilefamily.presentationtile.ImageTile;

import java.util.ArrayList;
import java.util.List;

public class EditEntryPhotoAdapter extends RecyclerView.Adapter<EditEntryPhotoAdapter.PhotoViewHolder> {

    public static final String PLACEHOLDER = "";
    private final Context context;
    /**
     * The list is never shorter than four items after construction or setData. Longer lists are
     * kept whole, so the item count can exceed four.
     */
    private List<String> data = new ArrayList<>();
    private View.OnClickListener captureOnClickListener;
    private ViewPhotoClickListener viewPhotoOnClickListener;

    public EditEntryPhotoAdapter(Context context) {
        super();
        this.context = context;
        while (data.size() < 4) {
            data.add(PLACEHOLDER);
        }
    }

    @Override
    public int getItemCount() {
        return data.size();
    }

    @Override
    public void onBindViewHolder(PhotoViewHolder holder, int position) {
        // Both branches set the image, background and click listener because recycled holders may
        // still carry values from another slot.
        ImageTile imageTile = holder.getImageTile();
        String photo = data.get(position);
        if (PLACEHOLDER.equals(photo)) {
            imageTile.setImageTile(null);
            holder.getImageTile().setBackground(ContextCompat.getDrawable(context,R.drawable.dashed_empty_rounded_rectangle));
            // The capture listener is read at bind time, so setting it after binding takes effect
            // only once the slots are rebound.
            imageTile.setOnClickListener(captureOnClickListener);
        }
        else {
            imageTile.setImageTile(photo);
            holder.getImageTile().setBackground(null);
            // The viewer listener is checked at click time, and the path is read from the current
            // data at the bound position, so the listener may be set after binding.
            imageTile.setOnClickListener(v -> {
                if (viewPhotoOnClickListener != null) {
                    viewPhotoOnClickListener.onViewPhotoListener(data, data.get(position));
                }
            });
        }
    }

    @Override
    public PhotoViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        LayoutInflater inflater = (LayoutInflater) context.getSystemService(Context.LAYOUT_INFLATER_SERVICE);
        View view = inflater.inflate(R.layout.editentry_photo_element, null);
        return new PhotoViewHolder(view);
    }

    public void setCaptureOnClickListener(View.OnClickListener captureOnClickListener) {
        this.captureOnClickListener = captureOnClickListener;
    }

    public void setData(List<String> data) {
        // The caller's list is padded in place and then kept as the adapter's data, so it must
        // support add when it is shorter than four. For example, two paths gain two placeholders
        // and give four slots.
        while (data.size() < 4) {
            data.add(PLACEHOLDER);
        }
        this.data = data;
        notifyDataSetChanged();
    }

    public void setViewPhotoOnClickListener(ViewPhotoClickListener viewPhotoOnClickListener) {
        this.viewPhotoOnClickListener = viewPhotoOnClickListener;
    }

    public static class PhotoViewHolder extends RecyclerView.ViewHolder {

        private final ImageTile imageTile;

        public PhotoViewHolder(View v)
        {
            super(v);

            imageTile = v.findViewById(R.id.editentry_photo_element_image);
        }

        public ImageTile getImageTile() {
            return imageTile;
        }
    }

    public interface ViewPhotoClickListener {
        void onViewPhotoListener(List<String> data, String selectedImagePath);
    }
}
