/*
 * Builds a text tree step by step and renders it with box-drawing connectors. addNode appends to
 * the current parent, indent makes the last added child the new parent, and outdent returns to the
 * previous one. parentStack holds that path, with a hidden root at the bottom. toString walks from
 * the root, choosing each connector by the node's position among its siblings and starting every
 * line with linePrefix. For example, top-level A (with child C) followed by B renders as "┌─ A",
 * "│  └─ C", "└─ B".
 */
package com.meldalio.architecture.navigation.internal

internal class TreeWriter(private val linePrefix: String = "") {
    /**
     * The ROOT_ variants apply only to top-level nodes: a lone top-level node gets "──" and a
     * first top-level node gets "┌─".
     */
    enum class SiblingStatus {
        ROOT_SINGLE,
        SINGLE,
        ROOT_FIRST,
        FIRST,
        INTERMEDIATE,
        LAST,
    }

    private val root = Node("root")
    private val parentStack = mutableListOf(root)
    private val currentParentNode: Node get() = parentStack.last()
    /**
     * Falls back to the parent itself when the parent has no children yet; indent relies on this
     * to detect that case.
     */
    private val lastNode: Node get() = currentParentNode.children.lastOrNull() ?: currentParentNode

    fun addNode(text: String) {
        currentParentNode.children.add(Node(text))
    }

    fun indent() {
        if (currentParentNode === lastNode) {
            error("cannot indent without adding a child first")
        }
        parentStack.add(lastNode)
    }

    fun outdent() {
        // The hidden root must stay on the stack, so outdenting past the top level is an error.
        if (parentStack.count() <= 1) {
            error("cannot outdent anymore")
        }
        @Suppress("UnusedPrivateProperty") // just remove it
        val lastParentNode = parentStack.removeAt(parentStack.lastIndex)
    }

    override fun toString(): String {
        val result = StringBuilder()
        root.writeChildren(result, linePrefix, isRoot = true)

        // Drops the trailing newline that write appends after the last node.
        return result.toString().trimEnd()
    }

    inner class Node(val text: String) {
        val children: MutableList<Node> = mutableListOf()

        fun write(result: StringBuilder, currentIndent: String, siblingStatus: SiblingStatus) {
            val currentPrefix = when (siblingStatus) {
                SiblingStatus.ROOT_SINGLE -> "──"
                SiblingStatus.SINGLE, SiblingStatus.LAST -> "└─"
                SiblingStatus.ROOT_FIRST -> "┌─"
                SiblingStatus.FIRST, SiblingStatus.INTERMEDIATE -> "├─"
            }
            result.append(currentIndent).append(currentPrefix).append(" ").append(text).append('\n')
            val nextIndentPostfix = when (siblingStatus) {
                // A vertical bar continues beside the descendants only when more siblings follow;
                // after a single or last node the column is left blank.
                SiblingStatus.ROOT_FIRST, SiblingStatus.FIRST, SiblingStatus.INTERMEDIATE -> "│  "
                else -> "   "
            }

            writeChildren(result, currentIndent + nextIndentPostfix, false)
        }

        fun writeChildren(result: StringBuilder, currentIndent: String, isRoot: Boolean) {
            children.forEachIndexed { index, child ->
                val siblingStatus = when {
                    // The one-child check comes first, so a lone child never gets FIRST or LAST.
                    children.count() == 1 -> if (isRoot) SiblingStatus.ROOT_SINGLE else SiblingStatus.SINGLE
                    index == 0 -> if (isRoot) SiblingStatus.ROOT_FIRST else SiblingStatus.FIRST
                    index == children.lastIndex -> SiblingStatus.LAST
                    else -> SiblingStatus.INTERMEDIATE
                }
                child.write(result, currentIndent, siblingStatus)
            }
        }
    }
}
