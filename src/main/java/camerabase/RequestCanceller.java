/*
 * Runnable that calls willNotProvideSurface on its request when run, so it can be posted to an
 * executor.
 */
package camerabase;

import surfaceprocessing.SurfaceRequest;

public class RequestCanceller implements Runnable {
    private final SurfaceRequest request;

    public RequestCanceller(SurfaceRequest request, int kind) {
        this.request = request;
    }

    @Override
    public void run() {
        request.willNotProvideSurface();
    }
}
