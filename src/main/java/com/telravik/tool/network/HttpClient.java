/*
 * Runs HTTP requests on a shared thread pool and delivers every outcome to an IResponse callback
 * on the main thread, so callbacks may touch views. newRequest collects JSON params. execute reads
 * the callback's declared type argument, then sends a POST with a JSON body when there are params,
 * or a GET when there are none. It reads the body as UTF-8, unwraps a top-level data field, and
 * converts the result to that type.
 */
package com.telravik.tool.network;

import android.app.Application;
import android.os.Handler;
import android.os.Looper;

import com.alibaba.fastjson.JSON;
import com.alibaba.fastjson.JSONObject;
import com.telravik.tool.network.response.IResponse;

import java.io.ByteArrayOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;
import java.lang.reflect.ParameterizedType;
import java.lang.reflect.Type;
import java.net.HttpURLConnection;
import java.net.URL;
import java.nio.charset.StandardCharsets;
import java.util.concurrent.Executor;
import java.util.concurrent.Executors;

public class HttpClient {

    /**
     * A cached pool reuses idle threads and adds a new thread for each request that arrives while
     * the others are busy.
     */
    private static final Executor EXECUTOR = Executors.newCachedThreadPool();
    /**
     * Every callback invocation is posted through this main-looper handler.
     */
    private static final Handler MAIN = new Handler(Looper.getMainLooper());

    /**
     * Has an empty body; requests need no prior setup.
     */
    public static void init(Application app) {
    }

    public static Request newRequest(String url) {
        return new Request(url);
    }

    public static final class Request {
        private final String url;
        /**
         * Starts empty; whether it is still empty when execute runs decides between GET and POST.
         */
        private final JSONObject params = new JSONObject();

        Request(String url) {
            this.url = url;
        }

        /**
         * Returns this for chaining; a repeated key replaces the earlier value.
         */
        public Request addParam(String key, Object value) {
            params.put(key, value);
            return this;
        }

        @SuppressWarnings("unchecked")
        public <T> void execute(IResponse<T> response) {
            Type type = responseType(response);
            EXECUTOR.execute(() -> {
                try {
                    HttpURLConnection conn = (HttpURLConnection) new URL(url).openConnection();
                    conn.setConnectTimeout(15000);
                    conn.setReadTimeout(15000);
                    // With no params the connection keeps its default GET method and sends no
                    // body.
                    if (!params.isEmpty()) {
                        conn.setRequestMethod("POST");
                        conn.setDoOutput(true);
                        conn.setRequestProperty("Content-Type", "application/json; charset=utf-8");
                        try (OutputStream out = conn.getOutputStream()) {
                            out.write(params.toJSONString().getBytes(StandardCharsets.UTF_8));
                        }
                    }
                    int status = conn.getResponseCode();
                    // Any status outside 200–299 fails with that status as the code. For example,
                    // 404 gives code "404" and the reason phrase as msg, or "null" if there is no
                    // reason phrase.
                    if (status / 100 != 2) {
                        fail(response, String.valueOf(status), String.valueOf(conn.getResponseMessage()));
                        return;
                    }
                    String body;
                    try (InputStream in = conn.getInputStream()) {
                        body = read(in);
                    }
                    // The cast is unchecked; with Object.class the raw payload is passed through
                    // as it is.
                    T result = (T) parse(body, type);
                    MAIN.post(() -> response.onSuccess(result));
                } catch (Exception e) {
                    // Connection, read and parse errors all end here with code -1 and the
                    // exception's text.
                    fail(response, "-1", e.toString());
                }
            });
        }
    }

    private static void fail(IResponse<?> response, String code, String msg) {
        MAIN.post(() -> response.onFailure(code, msg));
    }

    /**
     * Finds a type only when the callback's own class directly implements IResponse<X>. For
     * example, new IResponse<User>() {…} yields User. A raw IResponse, or a subclass of a class
     * that implements it, falls back to Object.class.
     */
    private static Type responseType(Object callback) {
        for (Type t : callback.getClass().getGenericInterfaces()) {
            if (t instanceof ParameterizedType && ((ParameterizedType) t).getRawType() == IResponse.class) {
                return ((ParameterizedType) t).getActualTypeArguments()[0];
            }
        }
        return Object.class;
    }

    // A typed callback never gets null: an empty answer counts as a failure
    private static Object parse(String body, Type type) throws Exception {
        Object payload = body;
        // A body that starts with { after whitespace is parsed as an object, and its data field,
        // when present, replaces it; anything else, such as an array or plain text, stays a
        // string. Example: {"code":0,"data":{"id":5}} gives {"id":5}, while "data":null gives
        // null.
        if (body.trim().startsWith("{")) {
            JSONObject json = JSON.parseObject(body);
            payload = json.containsKey("data") ? json.get("data") : json;
        }
        if (type == Object.class) {
            return payload;
        }
        if (payload == null) {
            throw new IOException("no data");
        }
        // A non-string payload is serialized again, so every typed path below starts from JSON
        // text.
        String text = payload instanceof String ? (String) payload : JSON.toJSONString(payload);
        if (type == String.class) {
            return text;
        }
        if (type == org.json.JSONObject.class) {
            // org.json.JSONObject is built straight from the text, and it throws when the text is
            // not an object, which ends in the -1 failure.
            return new org.json.JSONObject(text);
        }
        Object result = JSON.parseObject(text, type);
        if (result == null) {
            throw new IOException("no data");
        }
        return result;
    }

    private static String read(InputStream in) throws IOException {
        ByteArrayOutputStream out = new ByteArrayOutputStream();
        byte[] buffer = new byte[4096];
        int n;
        while ((n = in.read(buffer)) != -1) {
            out.write(buffer, 0, n);
        }
        // All chunks are collected first and decoded once at the end, so a multibyte character
        // split across two 4096-byte reads is not broken.
        return out.toString("UTF-8");
    }
}
