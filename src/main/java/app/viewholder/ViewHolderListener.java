package app.viewholder;

import androidx.recyclerview.widget.x2_2;

/**
 * Callbacks that receive a view holder.
 */
public interface ViewHolderListener {
    void onViewHolderSelected(x2_2 viewHolder);

    /**
     * Takes the same holder type as onViewHolderSelected.
     */
    void onViewHolderCleared(x2_2 viewHolder);
}
