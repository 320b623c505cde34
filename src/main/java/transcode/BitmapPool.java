/*
 * Class with no members that is passed to BitmapResource.obtain.
 */
package transcode;

public class BitmapPool {
}
