/*
 * Declares one suspending operation that stores a DataMap under a data-layer path.
 */
package com.meldalio.cgm.common.wear

import com.google.android.gms.wearable.DataMap

public interface DataClient {
    public suspend fun putDataItem(path: String, dataItem: DataMap)
}
