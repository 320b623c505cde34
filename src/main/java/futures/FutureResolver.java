/*
 * Callback that receives a Completer to finish later; getFuture ignores its return value.
 */
package futures;

public interface FutureResolver {
    Object scheduleFuture(Completer completer);
}
