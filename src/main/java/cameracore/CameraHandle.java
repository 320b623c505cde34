/*
 * Declares no members; camera references are passed around as this type.
 */
package cameracore;

public class CameraHandle {
}
