package com.meldalio.cgm.common.wear

import he.g_2
import app.parcel.j1_2

/**
 * The receiver must be a j1_2; any other g_2 throws ClassCastException.
 */
val g_2.nodeId: NodeId get() = NodeId((this as j1_2).a)
