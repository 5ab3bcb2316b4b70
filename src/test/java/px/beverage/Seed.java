/*
 * Inserts a fixed set of categories, ledgers, two items with one batch each and five vouchers into
 * the test database, once per JVM and after CheckUpgrade has built the schema, so that every test
 * class reads the same figures. START is the first day of the application's working period and DAY
 * is one day in milliseconds, and the voucher dates are set relative to them. waitFor lets tests
 * poll for results that the screens load in the background.
 */
package px.beverage;

import app.utils.xtra.Duration;

import conf.Application;

import java.sql.Connection;
import java.sql.DriverManager;
import java.sql.PreparedStatement;
import java.sql.SQLException;
import java.sql.Statement;
import java.util.concurrent.Callable;

import px.beverage.dbcheck.CheckUpgrade;

/**
 * Test data, put in once per run. Item 1 ROYAL WHISKY (batch B1, opening 100) has a purchase of 24
 * before the working period, then in it a purchase of 48, a sale of 24, a challan of 6 and a
 * breakage of 2. Item 2 CLASSIC RUM (batch B2, opening 48) has a sale of 12 on the same sale.
 */
public class Seed {

    public static final long DAY = 24L * 60 * 60 * 1000;
    public static final long START = Duration.getAppDuration()[0];

    /**
     * This is set only after the last insert succeeds, so if an insert throws, the next ensure()
     * starts the inserts over.
     */
    static boolean done;

    /**
     * Synchronized so that two test classes calling at the same moment cannot both pass the done
     * check and seed twice.
     */
    public static synchronized void ensure() throws SQLException {
        if (done) {
            return;
        }
        // The tables and views must exist before any insert below can run.
        new CheckUpgrade(null).check();
        try (Connection con = DriverManager.getConnection(Application.DB_URL);
             Statement st = con.createStatement();
             PreparedStatement master = con.prepareStatement(
                 "INSERT INTO INV_VOUCHER_MASTER (VCH_GROUP, VCH_TYPE, VOUCHER_NO, LONGDATE, LEDGER_ID, GRAND_TOTAL, SL_NO, IS_ACTIVE) VALUES (?, ?, ?, ?, ?, ?, ?, 'Y')")) {
            st.executeUpdate("INSERT INTO INVENTORY_CATEGORY (P_ID, DISPLAY_ORDER, CATEGORY_NAME) VALUES (0, 1, 'ROOT'), (1, 1, 'WHISKY'), (2, 1, 'PREMIUM')");
            st.executeUpdate("INSERT INTO LEDGER_MASTER (LEDGER_NAME) VALUES ('RAJ TRADERS'), ('CITY WINES')");
            st.executeUpdate("INSERT INTO INVENTORY_MASTER (CODE, NAME, PACKING, GROUP_ID, CATEGORY_ID, BTL_PER_CASE, LPL_IN_UNIT, BL_IN_UNIT) VALUES "
                + "('RW750', 'ROYAL WHISKY', 750, 2, 3, 12, 9, 9), ('CR375', 'CLASSIC RUM', 375, 2, 3, 24, 9, 9)");
            st.executeUpdate("INSERT INTO INVENTORY_PRICE_N_STOCK (INV_ID, BATCH_NO, MRP, PRICE_WITHOUT_TAX, PRICE_WITH_TAX, COST_WITHOUT_TAX, COST_WITH_TAX, OPENING_STOCK, OPENING_VALUE) VALUES "
                + "(1, 'B1', 150, 1200, 1440, 1100, 1320, 100, 10000), (2, 'B2', 90, 1440, 1728, 1200, 1440, 48, 2880)");
            // Each row holds the group and type, the voucher number, the date, the ledger id and
            // the grand total. P-1 lies ten days before START, so the screens count it as opening
            // stock, while P-2 lies on START and counts as inward. Ledger 2 is the sale's party,
            // which the tests expect to be CITY WINES.
            Object[][] masters = {
                {"PURCHASE", "P-1", START - 10 * DAY, 1, 2400},
                {"PURCHASE", "P-2", START, 1, 4800},
                {"SALE", "S-1", START + DAY, 2, 4680},
                {"CHALLAN", "C-1", START + 2 * DAY, 2, 600},
                {"BREAKAGE", "B-1", START + 3 * DAY, 1, 200}};
            for (int i = 0; i < masters.length; i++) {
                master.setString(1, (String) masters[i][0]);
                master.setString(2, (String) masters[i][0]);
                master.setString(3, (String) masters[i][1]);
                master.setLong(4, (Long) masters[i][2]);
                master.setInt(5, (Integer) masters[i][3]);
                master.setInt(6, (Integer) masters[i][4]);
                // SL_NO follows the array order from 1, and the MASTER_ID values 1 to 5 in
                // INV_VOUCHER expect the masters to get their ids in this same order.
                master.setInt(7, i + 1);
                master.executeUpdate();
            }
            // The sale S-1 has two outward lines: 24 × 150 = 3600 for item 1 and 12 × 90 = 1080
            // for item 2, which add up to its grand total of 4680. The TL line is the breakage,
            // which the stock screens show as lost.
            st.executeUpdate("INSERT INTO INV_VOUCHER (MASTER_ID, ITEM_ID, IO_TYPE, BATCH_NO, MRP, PRICE_PER_UNIT, QNTY_BILLED, BILLED_AMOUNT) VALUES "
                + "(1, 1, 'I', 'B1', 150, 100, 24, 2400), (2, 1, 'I', 'B1', 150, 100, 48, 4800), "
                + "(3, 1, 'O', 'B1', 150, 150, 24, 3600), (3, 2, 'O', 'B2', 90, 90, 12, 1080), "
                + "(4, 1, 'O', 'B1', 150, 100, 6, 600), (5, 1, 'TL', 'B1', 150, 100, 2, 200)");
        }
        done = true;
    }

    /**
     * Polls until the check holds, for what the screens load off the Swing thread.
     */
    public static void waitFor(Callable<Boolean> check) throws Exception {
        // After 100 polls 100 ms apart, about ten seconds, this returns without any error, so a
        // timeout shows up only when the caller's next assertion fails.
        for (int i = 0; i < 100 && !check.call(); i++) {
            Thread.sleep(100);
        }
    }
}
