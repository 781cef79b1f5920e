// Stand-in for the IP location service http://ip-api.com/json (it cannot be reached here): a
// local HTTP server on 127.0.0.1 answering GET /json with
// {"status":"success","lat":...,"lon":...,"city":...} from /ip-location.properties (class path).
// The app reads the address from the system property gemstonehub.ipLocationUrl
// (OkHttpClientProvider.ipLocationUrl()); runs and tests start this server and set it to url().
package ipapi;

import com.alibaba.fastjson.JSONObject;
import com.sun.net.httpserver.HttpServer;

import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;
import java.net.InetAddress;
import java.net.InetSocketAddress;
import java.nio.charset.StandardCharsets;
import java.util.Properties;

public class IpLocationServer {
    private final HttpServer server;

    private IpLocationServer(HttpServer server) {
        this.server = server;
    }

    /** Starts on the given port of 127.0.0.1 (0: a free one). */
    public static IpLocationServer start(int port) throws IOException {
        Properties settings = new Properties();
        try (InputStream in = IpLocationServer.class.getResourceAsStream("/ip-location.properties")) {
            settings.load(in);
        }
        JSONObject answer = new JSONObject(true);
        answer.put("status", settings.getProperty("status"));
        answer.put("lat", Double.parseDouble(settings.getProperty("lat")));
        answer.put("lon", Double.parseDouble(settings.getProperty("lon")));
        answer.put("city", settings.getProperty("city"));
        byte[] body = answer.toJSONString().getBytes(StandardCharsets.UTF_8);

        HttpServer server = HttpServer.create(new InetSocketAddress(InetAddress.getLoopbackAddress(), port), 0);
        server.createContext("/json", exchange -> {
            exchange.getResponseHeaders().set("Content-Type", "application/json");
            exchange.sendResponseHeaders(200, body.length);
            try (OutputStream out = exchange.getResponseBody()) {
                out.write(body);
            }
        });
        server.start();
        return new IpLocationServer(server);
    }

    /** The address to put in gemstonehub.ipLocationUrl. */
    public String url() {
        return "http://127.0.0.1:" + server.getAddress().getPort() + "/json";
    }

    public void stop() {
        server.stop(0);
    }

    /** java ipapi.IpLocationServer [port]: serves until stopped and prints its address. */
    public static void main(String[] args) throws IOException {
        IpLocationServer server = start(args.length > 0 ? Integer.parseInt(args[0]) : 0);
        System.out.println("-Dgemstonehub.ipLocationUrl=" + server.url());
    }
}
