/*
 * A stateless type; constructing one has no observable effect.
 */
package clocks;

public class TimeSource {
    public TimeSource(int kind) {
    }
}
