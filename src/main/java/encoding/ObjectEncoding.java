/*
 * EncoderBase specialisation that adds no methods of its own.
 */
package encoding;

public interface ObjectEncoding extends EncoderBase {
}
