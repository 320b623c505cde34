/*
 * Singly linked node carrying a name and value, chained through next.
 */
package app.shared

class NamedEntry(kind: Int) {
    var next: NamedEntry? = null
    var value: Any? = null
    var name: String? = null
}
