/*
 * StubServer: a small static file server standing in for the app's two remote
 * servers, the games portal (json/console-4/all-games/...) and the house-ads
 * server (house-ads/...), which cannot be reached from this machine.
 *
 * It serves the files under stubs/server/data (System property "stub.data")
 * on 127.0.0.1, built on okhttp's MockWebServer. In text files (.json, .html,
 * .js and extension-less files, which are JSON) the token {BASE} is replaced
 * by the server's own base URL, so the data can link to images and pages on
 * the same server. Tests can override single paths with put(...) and look at
 * the requested paths with requests().
 *
 * Run standalone: java -cp ... stubserver.StubServer [port]   (default 8089)
 */
package stubserver;

import java.io.File;
import java.io.IOException;
import java.net.InetAddress;
import java.nio.charset.StandardCharsets;
import java.nio.file.Files;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;
import java.util.concurrent.ConcurrentHashMap;

import okhttp3.mockwebserver.Dispatcher;
import okhttp3.mockwebserver.MockResponse;
import okhttp3.mockwebserver.MockWebServer;
import okhttp3.mockwebserver.RecordedRequest;
import okio.Buffer;

public final class StubServer {

    private static final Map<Integer, StubServer> RUNNING = new HashMap<>();

    private final MockWebServer server = new MockWebServer();
    private final File dataDir;
    private final Map<String, MockResponse> overrides = new ConcurrentHashMap<>();
    private final List<String> requests = new ArrayList<>();
    private String baseUrl;

    private StubServer(File dataDir) {
        this.dataDir = dataDir;
    }

    /** Starts a server on 127.0.0.1:port, or returns the one this JVM already started there. */
    public static synchronized StubServer start(int port) {
        StubServer running = RUNNING.get(port);
        if (running != null) {
            return running;
        }
        StubServer stub = new StubServer(new File(System.getProperty("stub.data", "stubs/server/data")));
        stub.server.setDispatcher(new Dispatcher() {
            @Override
            public MockResponse dispatch(RecordedRequest request) {
                return stub.serve(request.getPath());
            }
        });
        try {
            stub.server.start(InetAddress.getByName("127.0.0.1"), port);
        } catch (IOException e) {
            throw new IllegalStateException("cannot start stub server on port " + port, e);
        }
        stub.baseUrl = "http://127.0.0.1:" + stub.server.getPort() + "/";
        RUNNING.put(port, stub);
        RUNNING.put(stub.server.getPort(), stub);
        return stub;
    }

    public static void main(String[] args) throws InterruptedException {
        int port = args.length > 0 ? Integer.parseInt(args[0]) : 8089;
        StubServer stub = start(port);
        System.out.println("Stub server at " + stub.baseUrl() + " serving " + stub.dataDir.getAbsolutePath());
        Thread.currentThread().join();
    }

    public String baseUrl() {
        return baseUrl;
    }

    /** Overrides the response for a path (e.g. another app config, or an error code). */
    public void put(String path, int code, String body) {
        String p = normalize(path);
        overrides.put(p, new MockResponse().setResponseCode(code)
                .setHeader("Content-Type", contentType(p))
                .setBody(body.replace("{BASE}", baseUrl)));
    }

    /** Drops all overrides and the request log. */
    public void reset() {
        overrides.clear();
        synchronized (requests) { requests.clear(); }
    }

    /** The normalized paths requested so far. */
    public List<String> requests() {
        synchronized (requests) { return new ArrayList<>(requests); }
    }

    private MockResponse serve(String rawPath) {
        String path = normalize(rawPath);
        synchronized (requests) { requests.add(path); }
        MockResponse override = overrides.get(path);
        if (override != null) {
            return override;
        }
        File file = new File(dataDir, path.substring(1));
        if (path.contains("/../") || path.endsWith("/..") || !file.isFile()) {
            return new MockResponse().setResponseCode(404).setBody("not found: " + path);
        }
        try {
            byte[] bytes = Files.readAllBytes(file.toPath());
            MockResponse response = new MockResponse().setHeader("Content-Type", contentType(path));
            if (isText(path)) {
                String text = new String(bytes, StandardCharsets.UTF_8).replace("{BASE}", baseUrl);
                return response.setBody(text);
            }
            return response.setBody(new Buffer().write(bytes));
        } catch (IOException e) {
            return new MockResponse().setResponseCode(500).setBody(e.toString());
        }
    }

    /** Drops the query and collapses repeated slashes: "//a//b?x=1" -> "/a/b". */
    static String normalize(String path) {
        int query = path == null ? -1 : path.indexOf('?');
        String p = path == null ? "" : query >= 0 ? path.substring(0, query) : path;
        return ("/" + p).replaceAll("/{2,}", "/");
    }

    private static String extension(String path) {
        String name = path.substring(path.lastIndexOf('/') + 1);
        int dot = name.lastIndexOf('.');
        return dot < 0 ? "" : name.substring(dot + 1).toLowerCase();
    }

    private static boolean isText(String path) {
        String ext = extension(path);
        return ext.isEmpty() || ext.equals("json") || ext.equals("html") || ext.equals("js");
    }

    private static String contentType(String path) {
        switch (extension(path)) {
            case "":
            case "json": return "application/json; charset=utf-8";
            case "html": return "text/html; charset=utf-8";
            case "js": return "application/javascript; charset=utf-8";
            case "png": return "image/png";
            case "mp4": return "video/mp4";
            default: return "application/octet-stream";
        }
    }
}
