/*
 * Gives the wearable Node a nodeId property that wraps its string id in NodeId.
 */
package com.meldalio.cgm.common.wear

import com.google.android.gms.wearable.Node

val Node.nodeId: NodeId get() = NodeId(id)
