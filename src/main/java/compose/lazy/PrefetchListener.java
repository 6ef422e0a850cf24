/*
 * Single-method callback that receives a LabelInfo controller.
 */
package compose.lazy;

public interface PrefetchListener {
    void onPrefetch(LabelInfo controller);
}
