// Stand-in for React Native's illegal view operation exception.
package com.facebook.react.uimanager;

public class d_2 extends RuntimeException {
    public d_2(String message) {
        super(message);
    }
}
