// Stand-in for Google Fit's DataType: a named data type with its list of fields.
package com.google.android.gms.fitness.data;

import fitfields.DataField;
import fitnessdata.FieldDef;

import java.util.Arrays;
import java.util.List;

public final class DataType {
    public static final DataType o0 = new DataType("com.google.distance.delta", new DataField("distance"));
    /**
     * Reuses o0's distance field object, so both types hold the same DataField instance.
     */
    public static final DataType F0 = new DataType("com.google.distance.aggregate", o0.Y.get(0));
    public static final DataType v0 = new DataType("com.google.calories.expended", FieldDef.SPECIAL_FIELD);
    public static final DataType O0 = new DataType("com.google.calories.aggregate", FieldDef.SPECIAL_FIELD);

    public final String X;
    public final List<DataField> Y;

    public DataType(String name, DataField... fields) {
        X = name;
        Y = Arrays.asList(fields);
    }
}
