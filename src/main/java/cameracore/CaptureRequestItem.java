/*
 * Declares no members; it is the element type RequestIssuer queues.
 */
package cameracore;

public class CaptureRequestItem {
}
