/*
 * Runs tasks on a supplied executor and turns a RuntimeException into a call to an error callback.
 * It creates the input surface on a SurfaceTexture sized to the request and completes the request
 * with that surface. It also collects outputs, and it releases the input at most once through an
 * atomic flag.
 */
package surfaceprocessing;

import android.graphics.SurfaceTexture;
import android.view.Surface;
import java.util.ArrayList;
import java.util.List;
import java.util.concurrent.Executor;
import java.util.concurrent.atomic.AtomicBoolean;

// Receives the camera frames on an input surface it creates and keeps the output surfaces it renders to.
public class Processor {
    public final AtomicBoolean released = new AtomicBoolean();
    public final List<SurfaceOutput> outputs = new ArrayList<>();
    public Surface input;
    private final Executor executor;

    public Processor(Executor executor) {
        this.executor = executor;
    }

    /**
     * The task and onError both run on the executor thread. Only RuntimeException is caught, so
     * Errors and exceptions thrown by onError itself reach the executor.
     */
    public void execute(Runnable task, Runnable onError) {
        executor.execute(() -> {
            try {
                task.run();
            } catch (RuntimeException e) {
                onError.run();
            }
        });
    }

    public void onInputSurface(SurfaceRequest request) {
        SurfaceTexture texture = new SurfaceTexture(0);
        // Sizing the texture's default buffer to the request makes the producer's frames arrive at
        // the requested resolution.
        texture.setDefaultBufferSize(request.resolution.getWidth(), request.resolution.getHeight());
        input = new Surface(texture);
        request.provideSurface(input);
    }

    public void onOutputSurface(SurfaceOutput output) {
        outputs.add(output);
    }

    public void release() {
        // getAndSet lets only the first call pass, even across threads. Once it has run, later
        // calls do nothing, even if input was set afterwards.
        if (!released.getAndSet(true) && input != null) {
            input.release();
        }
    }
}
