package xmlutils

import org.w3c.dom.Element

/**
 * Text of the index-th element named tagName below element, or null when there is no such
 * element.
 */
fun getElementText(element: Element, tagName: String, index: Int): String? {
    val node = element.getElementsByTagName(tagName).item(index) ?: return null
    return node.textContent
}
