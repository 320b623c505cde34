/*
 * Holds the measurement service and checks that calls arrive on its worker thread.
 */
package measurement;

public class UploadController {
    public final MeasurementService service;

    public UploadController(MeasurementService service) {
        this.service = service;
    }

    public void checkOnWorkerThread() {
        service.checkOnWorkerThread();
    }
}
