/*
 * Answers each path with a body the test has set, and logs every request in arrival order so tests
 * can check what was sent. A path with no entry gets a null answer.
 */
package com.renrilin.stepward;

import static org.robolectric.Shadows.shadowOf;

import android.os.Looper;

import java.io.IOException;
import java.nio.charset.StandardCharsets;
import java.util.List;
import java.util.Map;
import java.util.concurrent.ConcurrentHashMap;
import java.util.concurrent.CopyOnWriteArrayList;
import java.util.function.BooleanSupplier;

import server.ApiServer;

/** The API server stand-in answering each path with a body the test sets, recording what it was sent. */
public class TestServer extends ApiServer {
    /**
     * Both collections are thread-safe, so answer can record while the test thread reads or sets
     * entries.
     */
    public final Map<String, String> bodies = new ConcurrentHashMap<>();
    /** "path body" of each request, in order. */
    public final List<String> requests = new CopyOnWriteArrayList<>();

    /** Starts the server and points the app's API base URL at it (read when the app starts). */
    public TestServer() throws IOException {
        System.setProperty("stepward.baseUrl", getBaseUrl());
    }

    @Override
    protected byte[] answer(String path, byte[] request) {
        // The request body is decoded as UTF-8. For example, path /a with body x=1 is logged as
        // "/a x=1".
        requests.add(path + " " + new String(request, StandardCharsets.UTF_8));
        String body = bodies.get(path);
        return body == null ? null : body.getBytes(StandardCharsets.UTF_8);
    }

    @Override
    public void stop() {
        // The server stops first, and only then is the URL property removed.
        super.stop();
        System.clearProperty("stepward.baseUrl");
    }

    /** Runs the main looper until the condition holds, for at most five seconds. */
    public static void waitFor(BooleanSupplier condition) throws InterruptedException {
        // The condition is checked before each round, so one that is already true returns at once.
        // After 100 rounds it returns quietly even if the condition never held. The real sleep
        // gives other threads time, and idle runs tasks posted to the main looper.
        for (int i = 0; i < 100 && !condition.getAsBoolean(); i++) {
            Thread.sleep(50);
            shadowOf(Looper.getMainLooper()).idle();
        }
    }
}
