package rendering;

// PRETTY: "getter for <property>"; DEBUG: the accessor as a function; NONE: nothing.
public enum AccessorMode {
    PRETTY, DEBUG, NONE
}
