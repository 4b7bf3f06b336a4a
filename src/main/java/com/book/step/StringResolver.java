/*
 * Decodes encoded literals through one shared decoder, always passing an empty second argument.
 */
package com.book.step;

import unnamed.StringDecoder;

public final class StringResolver {
    private static final StringDecoder resolver = new StringDecoder();

    public static String resolve(String encoded) {
        return resolver.decode(encoded, "");
    }
}
