// Stand-in for React Native's ReactInstanceManagerInspectorTarget: counts debugger resume commands.
package com.facebook.react.bridge;

public class ReactInstanceManagerInspectorTarget {
    public int resumeCommands;

    public void sendDebuggerResumeCommand() {
        resumeCommands++;
    }
}
