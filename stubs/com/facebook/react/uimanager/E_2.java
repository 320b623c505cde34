// Stand-in for React Native's root view node, kept by tag in the view registry.
package com.facebook.react.uimanager;

public class E_2 {
}
