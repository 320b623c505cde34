/*
 * Immutable pair of a zero-based index and a value.
 */
package listutil;

public record IndexedEntry<T>(int index, T value) {
}
