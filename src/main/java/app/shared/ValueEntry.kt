/*
 * Singly linked node carrying one value, chained through next.
 */
package app.shared

class ValueEntry(kind: Int, flag: Boolean) {
    var next: ValueEntry? = null
    var value: Any? = null
}
