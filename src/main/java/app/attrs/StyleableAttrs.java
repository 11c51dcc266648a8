/*
 * Holds fixed integer arrays as public static constants; the class is abstract and has no methods,
 * so it is only read through its static fields. Five arrays hold a single value and the rest hold
 * two to seven, and each non-empty array lists its values in ascending order. Callers address an
 * entry by array and position, so inserting, removing or reordering a value shifts every later
 * position in that array.
 */
package app.attrs;

public abstract class StyleableAttrs {

    /**
     * Some arrays are deliberately empty, so a caller that reads any position from them gets an
     * ArrayIndexOutOfBoundsException; check the length first.
     */
    public static final int[] ARRAY_00 = new int[]{};
    public static final int[] ARRAY_01 = new int[]{16842931};
    public static final int[] ARRAY_02 = new int[]{16843071};
    /**
     * This array has six values.
     */
    public static final int[] ARRAY_03 = new int[]{
            2130968643,
            2130968650,
            2130968783,
            2130969079,
            2130969536,
            2130969669
    };
    public static final int[] ARRAY_04 = new int[]{};
    /**
     * The first value here is smaller than the last three, which keeps the array in ascending
     * order.
     */
    public static final int[] ARRAY_05 = new int[] {
            16843033,
            2130969502,
            2130969652,
            2130969653
    };
    public static final int[] ARRAY_06 = new int[] {
            16843074,
            2130969646,
            2130969647,
            2130969648
    };
    /**
     * This is the longest array, with seven values that are all below 16843667.
     */
    public static final int[] ARRAY_07 = new int[] {
            16842804,
            16843117,
            16843118,
            16843119,
            16843120,
            16843666,
            16843667
    };
    public static final int[] ARRAY_08 = new int[] {};
    public static final int[] ARRAY_09 = new int[] {};
    public static final int[] ARRAY_10 = new int[] {2130968619};
    public static final int[] ARRAY_11 = new int[] {
            16843016,
            2130968734,
            2130968735,
            2130968736
    };
    public static final int[] ARRAY_12 = new int[] {
            16843015,
            2130968712,
            2130968721,
            2130968722
    };
    public static final int[] ARRAY_13 = new int[] {};
    public static final int[] ARRAY_14 = new int[] {
            16843436,
            16843437
    };
    /**
     * The value 16842960 appears here and also as the first entry of ARRAY_26, so editing it in
     * one array does not change the other.
     */
    public static final int[] ARRAY_15 = new int[] {
            16842766,
            16842960,
            16843156,
            16843230,
            16843231,
            16843232
    };
    public static final int[] ARRAY_16 = new int[] {};
    public static final int[] ARRAY_17 = new int[] {};
    /**
     * The value 16843126 appears here and again in ARRAY_21.
     */
    public static final int[] ARRAY_18 = new int[] {
            16843126,
            16843465,
            2130969387
    };
    public static final int[] ARRAY_19 = new int[] {
            2130969389,
            2130969396
    };
    public static final int[] ARRAY_20 = new int[] {};
    public static final int[] ARRAY_21 = new int[] {
            16842930,
            16843126,
            16843131,
            16843362,
            2130969420
    };
    public static final int[] ARRAY_22 = new int[] {};
    public static final int[] ARRAY_23 = new int[] {};
    public static final int[] ARRAY_24 = new int[] {
            16842752,
            16842970,
            2130969391,
            2130969394,
            2130969629
    };
    public static final int[] ARRAY_25 = new int[] {
            16842964,
            2130968652,
            2130968653
    };
    /**
     * The last array has three ascending values.
     */
    public static final int[] ARRAY_26 = new int[] {
            16842960,
            16842994,
            16842995
    };
}
