/*
 * Reuses byte arrays across callers: get removes and returns the first free array that is big
 * enough or allocates a new one, and put hands an array back. Both methods lock the pool.
 */
package pools;

import java.util.ArrayList;
import java.util.List;

public class BytePool {
    private final List<byte[]> free = new ArrayList<>();

    public synchronized byte[] get(int size) {
        for (int i = 0; i < free.size(); i++) {
            if (free.get(i).length >= size) {
                // The array returned may be longer than requested; e.g. a request for 10 bytes can
                // return a free 64-byte array.
                return free.remove(i);
            }
        }
        return new byte[size];
    }

    public synchronized void put(byte[] array) {
        free.add(array);
    }
}
