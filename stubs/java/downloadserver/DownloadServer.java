// Stand-in for the download server the gemstone panel's download page lists and fetches files
// from (it cannot be reached here): a local HTTP server on 127.0.0.1 serving the plain files under
// /download-files/<view>/ (class path, from stubs/resources). GET /download?view=<view> answers
// [{"name":...,"size":...,"url":...}] for the files of that folder (none: []), and
// GET /files/<view>/<name> a file's bytes. The app reads the address from the system property
// gemstonehub.downloadUrl (OkHttpClientProvider.downloadUrl()); runs and tests start this server
// and set it to url().
package downloadserver;

import com.alibaba.fastjson.JSONArray;
import com.alibaba.fastjson.JSONObject;
import com.sun.net.httpserver.HttpExchange;
import com.sun.net.httpserver.HttpServer;

import java.io.File;
import java.io.IOException;
import java.io.OutputStream;
import java.net.InetAddress;
import java.net.InetSocketAddress;
import java.net.URISyntaxException;
import java.nio.charset.StandardCharsets;
import java.nio.file.Files;
import java.util.Arrays;

public class DownloadServer {
    private final HttpServer server;

    private DownloadServer(HttpServer server) {
        this.server = server;
    }

    /** Starts on the given port of 127.0.0.1 (0: a free one). */
    public static DownloadServer start(int port) throws IOException {
        File root;
        try {
            root = new File(DownloadServer.class.getResource("/download-files").toURI());
        } catch (URISyntaxException e) {
            throw new IOException(e);
        }
        HttpServer server = HttpServer.create(new InetSocketAddress(InetAddress.getLoopbackAddress(), port), 0);
        DownloadServer downloadServer = new DownloadServer(server);
        server.createContext("/download", exchange -> {
            String query = exchange.getRequestURI().getQuery();
            String view = query != null && query.startsWith("view=") ? query.substring("view=".length()) : "";
            JSONArray files = new JSONArray();
            for (File file : files(root, view)) {
                JSONObject entry = new JSONObject(true);
                entry.put("name", file.getName());
                entry.put("size", file.length());
                entry.put("url", downloadServer.url() + "files/" + view + "/" + file.getName());
                files.add(entry);
            }
            send(exchange, 200, "application/json", files.toJSONString().getBytes(StandardCharsets.UTF_8));
        });
        server.createContext("/files/", exchange -> {
            File file = new File(root, exchange.getRequestURI().getPath().substring("/files/".length()));
            if (file.isFile()) {
                send(exchange, 200, "application/octet-stream", Files.readAllBytes(file.toPath()));
            } else {
                send(exchange, 404, "text/plain", "not found".getBytes(StandardCharsets.UTF_8));
            }
        });
        server.start();
        return downloadServer;
    }

    /** The plain files of a view's folder, by name; none for an unknown view. */
    private static File[] files(File root, String view) {
        File[] files = new File(root, view).listFiles(File::isFile);
        if (files == null) {
            return new File[0];
        }
        Arrays.sort(files);
        return files;
    }

    private static void send(HttpExchange exchange, int code, String type, byte[] body) throws IOException {
        exchange.getResponseHeaders().set("Content-Type", type);
        exchange.sendResponseHeaders(code, body.length);
        try (OutputStream out = exchange.getResponseBody()) {
            out.write(body);
        }
    }

    /** The address to put in gemstonehub.downloadUrl. */
    public String url() {
        return "http://127.0.0.1:" + server.getAddress().getPort() + "/";
    }

    public void stop() {
        server.stop(0);
    }

    /** java downloadserver.DownloadServer [port]: serves until stopped and prints its address. */
    public static void main(String[] args) throws IOException {
        DownloadServer server = start(args.length > 0 ? Integer.parseInt(args[0]) : 0);
        System.out.println("-Dgemstonehub.downloadUrl=" + server.url());
    }
}
