/*
 * Starts the real main window against a local sync server and checks its title, logo and menu bar,
 * the upgraded database and a single pushed login. The server listens on the port taken from
 * Application.SYNC_URL and is given a temporary logins file, which the test polls until the form
 * field time= shows up.
 */
package px.beverage.start;

import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertNotNull;
import static org.junit.jupiter.api.Assertions.assertTrue;

import com.sun.net.httpserver.HttpServer;

import conf.Application;

import java.net.URI;
import java.nio.file.Files;
import java.nio.file.Path;
import java.sql.Connection;
import java.sql.DriverManager;

import javax.swing.SwingUtilities;

import org.junit.jupiter.api.Test;
import org.junit.jupiter.api.io.TempDir;

import px.beverage.Seed;
import px.beverage.menubar.TopMenu;

import sync.server.SyncServer;

class MainWinTest {

    @Test
    void startsUpgradesAndPushesTheLogin(@TempDir Path dir) throws Exception {
        Path logins = dir.resolve("logins.txt");
        HttpServer server = SyncServer.start(URI.create(Application.SYNC_URL).getPort(), logins);
        MainWin win = new MainWin();
        try {
            // start() builds and shows the window on the event thread; the login arrives later, so
            // it is polled for below.
            SwingUtilities.invokeAndWait(win::start);

            assertTrue(win.isVisible());
            assertTrue(win.getTitle().endsWith(" | 23.01.23 | A management information system for bonded warehouse"));
            assertNotNull(win.getL_SoftLogo().getIcon());
            assertTrue(win.getJMenuBar() instanceof TopMenu);
            try (Connection con = DriverManager.getConnection(Application.DB_URL)) {
                // The query throws unless the upgrade created VIEW_STOCK.
                con.createStatement().executeQuery("SELECT * FROM VIEW_STOCK").close();
            }

            Seed.waitFor(() -> Files.exists(logins) && Files.readString(logins).contains("time="));
            String login = Files.readString(logins);
            assertTrue(login.contains("user=" + System.getProperty("user.name")), login);
            // Exactly one line means that one start pushed the login exactly once.
            assertEquals(1, login.lines().count());
        } finally {
            SwingUtilities.invokeAndWait(win::dispose);
            // A delay of 0 stops the server at once, and doing it in finally frees the port even
            // when an assertion fails.
            server.stop(0);
        }
    }
}
