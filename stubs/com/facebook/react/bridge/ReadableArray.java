// Stand-in for React Native's ReadableArray: reads of a bridge array.
package com.facebook.react.bridge;

public interface ReadableArray {
    int size();

    ReadableMap getMap(int index);
}
