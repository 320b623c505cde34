/*
 * Marker interface with no members; EncoderImpl implements it.
 */
package encoder;

public interface Encoder {
}
