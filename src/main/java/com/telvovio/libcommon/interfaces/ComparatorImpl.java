/*
 * Orders strings lexicographically with String.compareTo; a null argument throws.
 */
package com.telvovio.libcommon.interfaces;

import java.util.Comparator;

public class ComparatorImpl implements Comparator<String> {
    @Override
    public int compare(String lhs, String rhs) {
        return lhs.compareTo(rhs);
    }
}
