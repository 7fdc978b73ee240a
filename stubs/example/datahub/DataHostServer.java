/*
 * Stand-in for the data host resource.datahub.example, which can't be had: a small HTTP server on
 * loopback that serves the app's data files from a folder. start() points the app's requests at it
 * through the System property "datahub.url".
 */
package example.datahub;

import com.sun.net.httpserver.HttpExchange;
import com.sun.net.httpserver.HttpServer;

import java.io.IOException;
import java.io.OutputStream;
import java.net.InetAddress;
import java.net.InetSocketAddress;
import java.nio.charset.StandardCharsets;
import java.nio.file.Files;
import java.nio.file.Path;

public final class DataHostServer {

    /** The property the app's api wrapper reads in place of http://resource.datahub.example. */
    public static final String URL_PROPERTY = "datahub.url";

    private static HttpServer server;

    private DataHostServer() {
    }

    /**
     * Starts the server on a free loopback port, serving the files ID.json in dataDir, sets
     * "datahub.url" and returns that base address. A server already running is stopped first.
     */
    public static synchronized String start(Path dataDir) throws IOException {
        stop();
        InetAddress loopback = InetAddress.getLoopbackAddress();
        HttpServer s = HttpServer.create(new InetSocketAddress(loopback, 0), 0);
        String base = "http://" + loopback.getHostAddress() + ":" + s.getAddress().getPort();
        // GET /data/getOssUrlByDataId?dataId=ID: the address of ID.json, or another code.
        s.createContext("/data/getOssUrlByDataId", exchange -> {
            String dataId = queryParam(exchange, "dataId");
            if (dataId != null && isDataFile(dataDir, dataId + ".json")) {
                send(exchange, 200, "{\"code\":10000,\"msg\":\"success\",\"data\":\""
                        + base + "/files/" + dataId + ".json\"}");
            } else {
                send(exchange, 200, "{\"code\":40004,\"msg\":\"数据不存在\",\"data\":null}");
            }
        });
        // GET /files/NAME: the file NAME of dataDir.
        s.createContext("/files/", exchange -> {
            String name = exchange.getRequestURI().getPath().substring("/files/".length());
            if (isDataFile(dataDir, name)) {
                send(exchange, 200, Files.readString(dataDir.resolve(name), StandardCharsets.UTF_8));
            } else {
                send(exchange, 404, "{\"code\":40004,\"msg\":\"文件不存在\",\"data\":null}");
            }
        });
        s.start();
        server = s;
        System.setProperty(URL_PROPERTY, base);
        return base;
    }

    /** Stops the server, if one runs, and clears "datahub.url". */
    public static synchronized void stop() {
        if (server != null) {
            server.stop(0);
            server = null;
            System.clearProperty(URL_PROPERTY);
        }
    }

    /** True for a plain file name (no folders) of a file directly in dataDir. */
    private static boolean isDataFile(Path dataDir, String name) {
        return !name.isEmpty() && !name.contains("/") && !name.contains("\\") && !name.startsWith(".")
                && Files.isRegularFile(dataDir.resolve(name));
    }

    private static String queryParam(HttpExchange exchange, String key) {
        String query = exchange.getRequestURI().getQuery();
        if (query == null) {
            return null;
        }
        for (String pair : query.split("&")) {
            int eq = pair.indexOf('=');
            if (eq > 0 && pair.substring(0, eq).equals(key)) {
                return pair.substring(eq + 1);
            }
        }
        return null;
    }

    private static void send(HttpExchange exchange, int status, String body) throws IOException {
        byte[] bytes = body.getBytes(StandardCharsets.UTF_8);
        exchange.getResponseHeaders().set("Content-Type", "application/json; charset=utf-8");
        exchange.sendResponseHeaders(status, bytes.length);
        try (OutputStream out = exchange.getResponseBody()) {
            out.write(bytes);
        }
    }
}
