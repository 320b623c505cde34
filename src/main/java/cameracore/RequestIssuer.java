package cameracore;

import java.util.ArrayList;
import java.util.List;

// Queue of the requests sent to the camera, in order.
public class RequestIssuer {
    public final List<CaptureRequestItem> issued = new ArrayList<>();

    public void issue(CaptureRequestItem request) {
        issued.add(request);
    }
}
