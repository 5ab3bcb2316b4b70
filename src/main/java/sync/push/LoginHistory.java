/*
 * Sends one form-encoded POST to Application.SYNC_URL from its own thread, carrying the OS user
 * name, the local host name and the current time in milliseconds. The response body is discarded,
 * and an I/O or interrupt failure is only printed to standard error, so whoever starts the thread
 * learns nothing of the outcome.
 */
package sync.push;

import conf.Application;

import java.io.IOException;
import java.net.InetAddress;
import java.net.URI;
import java.net.URLEncoder;
import java.net.http.HttpClient;
import java.net.http.HttpRequest;
import java.net.http.HttpResponse;
import java.nio.charset.StandardCharsets;

/**
 * Pushes this login (user, machine and time) to the sync server at Application.SYNC_URL.
 */
public class LoginHistory extends Thread {

    @Override
    public void run() {
        try {
            // Both names are URL-encoded so that a space or an & in them cannot split the form
            // fields; the time is plain digits and needs no encoding.
            String login = "user=" + URLEncoder.encode(System.getProperty("user.name"), StandardCharsets.UTF_8)
                + "&machine=" + URLEncoder.encode(InetAddress.getLocalHost().getHostName(), StandardCharsets.UTF_8)
                + "&time=" + System.currentTimeMillis();
            HttpRequest request = HttpRequest.newBuilder(URI.create(Application.SYNC_URL))
                .header("Content-Type", "application/x-www-form-urlencoded")
                .POST(HttpRequest.BodyPublishers.ofString(login))
                .build();
            HttpClient.newHttpClient().send(request, HttpResponse.BodyHandlers.discarding());
        } catch (IOException | InterruptedException e) {
            System.err.println("Login not pushed to the sync server: " + e);
        }
    }
}
