/*
 * Options type with no members that is passed to transcoders.
 */
package transcode;

public class Options {
}
