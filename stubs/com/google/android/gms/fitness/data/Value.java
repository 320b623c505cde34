// Stand-in for Google Fit's Value: the float value of one field of a data point.
package com.google.android.gms.fitness.data;

public final class Value {
    private float value;

    public void setFloat(float value) {
        this.value = value;
    }

    public float asFloat() {
        return value;
    }

    public float e() {
        return value;
    }

    @Override
    public String toString() {
        return String.valueOf(value);
    }
}
