/*
 * Holds a single shared constant, a default id boxed as an Integer.
 */
package com.book.step;

public final class IdConstants {
    public static final Integer DEFAULT_ID = 94;
}
