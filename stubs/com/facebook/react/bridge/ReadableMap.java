// Stand-in for React Native's ReadableMap: reads of a bridge map.
package com.facebook.react.bridge;

public interface ReadableMap {
    double getDouble(String key);

    String getString(String key);
}
