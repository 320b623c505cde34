/*
 * Member-less class whose instances serve only as identity tokens.
 */
package atomics;

public class Symbol {
}
