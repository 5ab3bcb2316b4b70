package conf;

/**
 * Application settings. The database and the sync server address are set with the system
 * properties db.url and sync.url; both default to this machine.
 */
public class Application {

    public static final String DATE_FORMAT = "dd-MM-yyyy";

    public static final String DB_URL = System.getProperty("db.url", "jdbc:derby:beverage_db;create=true");

    public static final String SYNC_URL = System.getProperty("sync.url", "http://127.0.0.1:7070/login");
}
