/*
 * Stand-in for the app's backend, for development and tests only: a small HTTP server on this
 * machine's loopback with in-memory state seeded from the data files in stubs/server/data. It
 * answers the app's calls as its screens expect (HTTP 200 with status, message, response and
 * responseString), computed from each request and the state.
 */
package stubserver;

import com.google.gson.Gson;
import com.google.gson.GsonBuilder;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import com.sun.net.httpserver.HttpExchange;
import com.sun.net.httpserver.HttpServer;

import java.io.IOException;
import java.io.OutputStream;
import java.net.InetAddress;
import java.net.InetSocketAddress;
import java.nio.charset.StandardCharsets;
import java.util.HashMap;
import java.util.Map;
import java.util.concurrent.Executors;

/**
 * Routes each POST by its path, or by its Api-Name header when it is posted to the base URL
 * itself (a path and an Api-Name that name different calls are refused), and serves stored files
 * under /files/.
 */
public class StubServer {
    public interface Route {
        JsonObject handle(Request request) throws Exception;
    }

    static final Gson GSON = new GsonBuilder().serializeNulls().create();
    private final HttpServer http;
    private final Map<String, Route> routes = new HashMap<>();
    public final Store store;
    /** The event-registration calls, whose applications tests look at. */
    public final AmApi am;

    private StubServer(int port) throws IOException {
        http = HttpServer.create(new InetSocketAddress(InetAddress.getLoopbackAddress(), port), 0);
        http.setExecutor(Executors.newFixedThreadPool(4));
        http.createContext("/", this::serve);
        store = new Store("http://127.0.0.1:" + http.getAddress().getPort() + "/");
        AccountApi.register(this);
        MainApi.register(this);
        Fit5Api.register(this);
        am = AmApi.register(this);
        YaApi.register(this);
    }

    /**
     * Starts a server on the loopback port (0 picks a free one).
     */
    public static StubServer start(int port) throws IOException {
        StubServer server = new StubServer(port);
        server.http.start();
        return server;
    }

    public static void main(String[] args) throws IOException {
        StubServer server = start(args.length > 0 ? Integer.parseInt(args[0]) : 8080);
        System.out.println("Stand-in backend listening on " + server.baseUrl());
    }

    public String baseUrl() {
        return store.baseUrl;
    }

    public void stop() {
        http.stop(0);
    }

    void route(String apiName, Route route) {
        routes.put(apiName.toLowerCase(), route);
    }

    private void serve(HttpExchange exchange) throws IOException {
        try {
            String path = exchange.getRequestURI().getPath().substring(1).trim();
            if (exchange.getRequestMethod().equals("GET") && path.startsWith("files/")) {
                Store.StoredFile file = store.file(path.substring("files/".length()));
                send(exchange, file == null ? 404 : 200, file == null ? "text/plain" : file.contentType,
                        file == null ? "not found".getBytes(StandardCharsets.UTF_8) : file.bytes);
                return;
            }
            Request request = new Request(exchange);
            String apiName = request.header("Api-Name");
            String name = path.isEmpty() ? apiName : path;
            Route route = name == null ? null : routes.get(name.toLowerCase());
            if (apiName != null && !apiName.equalsIgnoreCase(name)) {
                route = null;
                name = path + " with Api-Name " + apiName;
            }
            JsonObject reply = route == null ? fail("Unknown call " + name) : route.handle(request);
            send(exchange, 200, "application/json", GSON.toJson(reply).getBytes(StandardCharsets.UTF_8));
        } catch (Exception e) {
            e.printStackTrace();
            send(exchange, 200, "application/json", GSON.toJson(fail("Server error: " + e)).getBytes(StandardCharsets.UTF_8));
        }
    }

    private static void send(HttpExchange exchange, int code, String type, byte[] body) throws IOException {
        exchange.getResponseHeaders().set("Content-Type", type);
        exchange.sendResponseHeaders(code, body.length);
        try (OutputStream out = exchange.getResponseBody()) {
            out.write(body);
        }
    }

    /**
     * The reply envelope every screen reads.
     */
    static JsonObject reply(boolean status, String message, Object response) {
        JsonObject reply = new JsonObject();
        reply.addProperty("status", status);
        reply.addProperty("message", message);
        reply.add("response", response instanceof JsonElement ? (JsonElement) response : GSON.toJsonTree(response));
        reply.addProperty("responseString", "");
        return reply;
    }

    static JsonObject ok(String message, Object response) {
        return reply(true, message, response);
    }

    static JsonObject fail(String message) {
        return reply(false, message, new JsonObject());
    }

    /**
     * The reply to a call whose userId and AuthToken are not a current session.
     */
    static JsonObject stale() {
        return fail("Your session has expired. Please sign in again.");
    }
}
