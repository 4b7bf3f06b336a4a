// Stand-in for the app's API server, which cannot be had: on 127.0.0.1, on a free port, it answers each request path
// with the JSON file of that name in stubs/server/data, and 404 when there is none.
package server;

import com.sun.net.httpserver.HttpServer;

import java.io.File;
import java.io.IOException;
import java.io.OutputStream;
import java.net.InetSocketAddress;
import java.nio.file.Files;

public class ApiServer {
    private final HttpServer server;

    public ApiServer() throws IOException {
        server = HttpServer.create(new InetSocketAddress("127.0.0.1", 0), 0);
        server.createContext("/", exchange -> {
            byte[] body = answer(exchange.getRequestURI().getPath().substring(1), exchange.getRequestBody().readAllBytes());
            exchange.sendResponseHeaders(body == null ? 404 : 200, body == null ? -1 : body.length);
            if (body != null) {
                try (OutputStream out = exchange.getResponseBody()) {
                    out.write(body);
                }
            }
            exchange.close();
        });
        server.start();
    }

    /** The body that answers a request of this path, or null for 404. */
    protected byte[] answer(String path, byte[] request) throws IOException {
        File file = new File("stubs/server/data", path);
        return file.isFile() ? Files.readAllBytes(file.toPath()) : null;
    }

    public String getBaseUrl() {
        return "http://127.0.0.1:" + server.getAddress().getPort() + "/";
    }

    public void stop() {
        server.stop(0);
    }
}
