// Stand-in for the sync server; see README.md.
package sync.server;

import com.sun.net.httpserver.HttpServer;

import java.io.IOException;
import java.net.InetSocketAddress;
import java.nio.charset.StandardCharsets;
import java.nio.file.Files;
import java.nio.file.Path;
import java.nio.file.StandardOpenOption;

/**
 * Stand-in for the sync server: takes the logins pushed to /login on this machine and keeps each
 * as a line of a file. Arguments: port (7070) and file (sync_logins.txt).
 */
public class SyncServer {

    public static HttpServer start(int port, Path file) throws IOException {
        HttpServer server = HttpServer.create(new InetSocketAddress("127.0.0.1", port), 0);
        server.createContext("/login", exchange -> {
            String login = new String(exchange.getRequestBody().readAllBytes(), StandardCharsets.UTF_8);
            synchronized (SyncServer.class) {
                Files.writeString(file, login + System.lineSeparator(), StandardCharsets.UTF_8,
                    StandardOpenOption.CREATE, StandardOpenOption.APPEND);
            }
            exchange.sendResponseHeaders(200, -1);
            exchange.close();
        });
        server.start();
        return server;
    }

    public static void main(String[] args) throws IOException {
        int port = args.length > 0 ? Integer.parseInt(args[0]) : 7070;
        Path file = Path.of(args.length > 1 ? args[1] : "sync_logins.txt");
        start(port, file);
        System.out.println("Sync server on 127.0.0.1:" + port + ", logins kept in " + file.toAbsolutePath());
    }
}
