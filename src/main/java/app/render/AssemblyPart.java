/*
 * Declares no members; it serves as the type of Assembly's parts.
 */
package app.render;

public class AssemblyPart {
}
