/*
 * Describes a ParentSemanticsNode whose onClick is the captured LambdaDispatcher. create sets it
 * on a new node, while update reassigns it on an existing node and then runs w2.m_2.m(node).E().
 * AutofillToggleLambda branch 0 later invokes that onClick with its own receiver.
 */
package app.ui.compose

import com.meldalio.logbook.feature.pen.generic.ui.testsection.LambdaDispatcher

class ParentSemanticsElement(val properties: LambdaDispatcher) : w2.a1_2() {
    override fun create(): x1.p_2 {
        val node = ParentSemanticsNode()
        node.onClick = properties
        return node
    }

    override fun equals(other: Any?): Boolean {
        // Elements are equal only when they hold the very same dispatcher instance, not merely an
        // equal one.
        if (this !== other) {
            if (other is ParentSemanticsElement) {
                if (properties === other.properties) {
                    return true
                }
            }
            return false
        }
        return true
    }

    override fun hashCode(): Int = properties.hashCode()

    override fun inspectableProperties(inspectorInfo: x2.w1_2) {
        inspectorInfo.a = "parentSemantics"
        inspectorInfo.c.b(properties, "properties")
    }

    override fun update(parentSemanticsNode: x1.p_2) {
        val node = parentSemanticsNode as ParentSemanticsNode
        node.onClick = properties
        w2.m_2.m(node).E()
    }
}
