package com.v.livev3;

import com.sun.net.httpserver.HttpServer;

import java.io.IOException;
import java.io.OutputStream;
import java.net.InetSocketAddress;
import java.nio.charset.StandardCharsets;

/**
 * Stand-in for the config server that Splash fetches its JSON from, which can't be reached here:
 * the JDK's com.sun.net.httpserver on 127.0.0.1 at a free port, serving the JSON it was last given
 * (stubs/config.json as the server would serve it, or a test's variant of it).
 */
public final class ConfigServer {

    private static HttpServer server;
    private static volatile byte[] body;

    /** Serves json from now on and returns the address to point Splash at. */
    public static synchronized String serve(String json) throws IOException {
        body = json.getBytes(StandardCharsets.UTF_8);
        if (server == null) {
            server = HttpServer.create(new InetSocketAddress("127.0.0.1", 0), 0);
            server.createContext("/", exchange -> {
                byte[] served = body;
                exchange.getResponseHeaders().set("Content-Type", "application/json; charset=utf-8");
                exchange.sendResponseHeaders(200, served.length);
                try (OutputStream out = exchange.getResponseBody()) {
                    out.write(served);
                }
            });
            server.start();
        }
        return "http://127.0.0.1:" + server.getAddress().getPort() + "/config.json";
    }
}
