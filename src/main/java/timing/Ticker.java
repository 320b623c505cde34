/*
 * Constructed with an int kind argument, and holds no state or behaviour.
 */
package timing;

public class Ticker {
    public Ticker(int kind) {
    }
}
