package com.ralleria.wheel.common.utility;

/**
 * Array helpers for the print paths.
 */
public class ArrayUtils {

    /** Unboxes a Byte array; null gives null. */
    public static byte[] toPrimitive(Byte[] array) {
        if (array == null) return null;
        byte[] result = new byte[array.length];
        for (int i = 0; i < array.length; i++) result[i] = array[i];
        return result;
    }
}
