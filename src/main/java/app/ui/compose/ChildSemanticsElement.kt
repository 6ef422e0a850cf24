/*
 * Describes a ChildSemanticsNode that carries a d5 properties object. create builds a fresh node
 * holding it. update reassigns it on an existing node and then also runs w2.m_2.m(node).E(), which
 * create does not.
 */
package app.ui.compose

import app.picker.d5

class ChildSemanticsElement(val properties: d5) : w2.a1_2() {
    override fun create(): x1.p_2 {
        val node = ChildSemanticsNode()
        node.properties = properties
        return node
    }

    override fun equals(other: Any?): Boolean {
        // Equality compares properties by reference, so two elements wrapping distinct but equal
        // d5 objects are unequal. hashCode stays consistent with this because identical references
        // hash alike.
        if (this !== other) {
            if (other is ChildSemanticsElement) {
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
        inspectorInfo.a = "childSemantics"
        inspectorInfo.c.b(properties, "properties")
    }

    override fun update(childSemanticsNode: x1.p_2) {
        val node = childSemanticsNode as ChildSemanticsNode
        node.properties = properties
        w2.m_2.m(node).E()
    }

}
