package app;

import static org.junit.Assert.assertEquals;

import android.os.Looper;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

@RunWith(RobolectricTestRunner.class)
public class SmokeTest {
    @Test
    public void runsOnMainLooper() {
        assertEquals(Looper.getMainLooper(), Looper.myLooper());
    }
}
