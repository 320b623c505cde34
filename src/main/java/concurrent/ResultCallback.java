/*
 * Receives either a successful result or the failure's throwable.
 */
package concurrent;

public interface ResultCallback {
    void onResult(Object result);

    void onFailure(Throwable t);
}
