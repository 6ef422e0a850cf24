/*
 * Handles touches on a RecyclerView row by reading the adapter and item stored in the row's view
 * tags. It goes further only when both tags are present and adapterPosition is not -1. In that
 * case it requires touchHandler to be a c_2 and walks the adapter's registered extensions.
 */
package app.touch

import android.view.MotionEvent
import android.view.View
import androidx.recyclerview.widget.x2_2
import com.meldalio.android.companion.R
import ti.c_2
import ti.d_2
import w.j

class ViewTouchListener(val viewHolder: x2_2, val touchHandler: wi.a_2<*>) : View.OnTouchListener {
    override fun onTouch(base: View?, event: MotionEvent?): Boolean {
        val holder = viewHolder
        val adapter = holder.itemView.getTag(R.id.fastadapter_item_adapter) as? d_2
        if (adapter != null && holder.adapterPosition != -1) {
            val item = holder.itemView?.getTag(R.id.fastadapter_item) as? vi.a_2<*>
            if (item != null) {
                touchHandler as c_2
                // No registered extension has the type expected here, so the first one fails the cast.
                val extensions = (adapter.f.values as w.d_2).iterator() as j
                if (extensions.hasNext()) {
                    extensions.next().javaClass
                    throw ClassCastException()
                }
            }
        }
        // Returning false tells the view the touch was not consumed, so its normal handling still
        // runs.
        return false
    }
}
