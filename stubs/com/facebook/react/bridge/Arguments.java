// Stand-in for React Native's Arguments: creates bridge maps and arrays backed by Java collections.
package com.facebook.react.bridge;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

public final class Arguments {
    public static WritableMap createMap() {
        return new BridgeMap();
    }

    public static WritableArray createArray() {
        return new BridgeArray();
    }

    private static final class BridgeMap implements WritableMap {
        final Map<String, Object> values = new HashMap<>();

        // A missing key throws, as the bridge does.
        public double getDouble(String key) {
            return (Double) values.get(key);
        }

        public String getString(String key) {
            return (String) values.get(key);
        }

        public void putString(String key, String value) {
            values.put(key, value);
        }

        public void putDouble(String key, double value) {
            values.put(key, value);
        }
    }

    private static final class BridgeArray implements WritableArray {
        final List<ReadableMap> maps = new ArrayList<>();

        public int size() {
            return maps.size();
        }

        public ReadableMap getMap(int index) {
            return maps.get(index);
        }

        // Keeps the map itself, so later writes to it show in the array.
        public void pushMap(ReadableMap map) {
            maps.add(map);
        }
    }
}
