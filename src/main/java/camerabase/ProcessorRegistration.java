/*
 * Runnable that hands a surface request to a processor's onInputSurface when it runs, on whatever
 * thread runs it.
 */
package camerabase;

import surfaceprocessing.Processor;
import surfaceprocessing.SurfaceRequest;

public class ProcessorRegistration implements Runnable {
    private final Processor processor;
    private final SurfaceRequest request;

    public ProcessorRegistration(Processor processor, int kind, SurfaceRequest request) {
        this.processor = processor;
        this.request = request;
    }

    @Override
    public void run() {
        processor.onInputSurface(request);
    }
}
