/*
 * A stateless ErrorReporter singleton whose private constructor leaves INSTANCE as the sole
 * instance.
 */
package com.book.step.application;

import unnamed.ErrorReporter;

public final class NoOpCallback implements ErrorReporter {
    public static final NoOpCallback INSTANCE = new NoOpCallback();

    private NoOpCallback() {}
}
