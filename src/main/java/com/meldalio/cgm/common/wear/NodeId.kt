/*
 * Wraps a node's string id in an inline value class, so it is typed apart from plain strings.
 */
package com.meldalio.cgm.common.wear

@JvmInline value class NodeId(val nodeId: String)
