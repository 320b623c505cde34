/*
 * Declares no members; instances differ only by identity.
 */
package app.media;

public class BindingKey {
}
