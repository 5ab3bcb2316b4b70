/*
 * Checks that CheckUpgrade builds the full schema on the seeded database and repairs one that has
 * lost views, a table, an index and two columns, and that several views and the voucher-master
 * queries return the seeded figures. assertSchema reads table and view names from the JDBC
 * metadata of schema APP and matches them against CheckUpgrade.TABLES and the CREATE VIEW
 * statements held in the public fields of CheckUpgrade.VIEWS. All tests share one database, so
 * what a test changes is either rebuilt by the upgrade or rolled back.
 */
package px.beverage.dbcheck;

import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertTrue;

import app.db.schema.Table;

import conf.Application;

import java.lang.reflect.Field;
import java.sql.Connection;
import java.sql.DriverManager;
import java.sql.ParameterMetaData;
import java.sql.PreparedStatement;
import java.sql.ResultSet;
import java.sql.Statement;
import java.sql.Types;
import java.util.HashSet;
import java.util.Set;

import org.junit.jupiter.api.Test;

import px.beverage.Seed;
import px.beverage.posdb.q.Q_VchMaster;

class CheckUpgradeTest {

    Set<String> names(Connection con, String type) throws Exception {
        Set<String> names = new HashSet<>();
        // A null catalog and a null name pattern return every object of the given type in schema
        // APP.
        try (ResultSet rs = con.getMetaData().getTables(null, "APP", null, new String[]{type})) {
            while (rs.next()) {
                names.add(rs.getString("TABLE_NAME"));
            }
        }
        return names;
    }

    void assertSchema(Connection con) throws Exception {
        Set<String> tables = names(con, "TABLE");
        for (Class<?> table : CheckUpgrade.TABLES) {
            // The expected name comes from each class's @Table annotation, and the class name is
            // the failure message.
            assertTrue(tables.contains(table.getAnnotation(Table.class).tableName()), table.getName());
        }
        Set<String> views = names(con, "VIEW");
        int count = 0;
        for (Class<?> view : CheckUpgrade.VIEWS) {
            for (Field f : view.getFields()) {
                // The fields are static, hence get(null). Trimming keeps leading whitespace from
                // hiding a CREATE VIEW, and fields holding any other SQL are skipped.
                String sql = f.get(null).toString().trim();
                if (sql.startsWith("CREATE VIEW")) {
                    // Splitting "CREATE VIEW NAME ..." on runs of whitespace leaves the view name
                    // at index 2.
                    assertTrue(views.contains(sql.split("\\s+")[2]), sql);
                    count++;
                }
            }
        }
        // Requiring exactly 25 makes the test fail if a view statement is added to or removed from
        // the VIEWS classes without this number being updated.
        assertEquals(25, count);
    }

    @Test
    void newDatabaseGetsEveryTableAndView() throws Exception {
        Seed.ensure();
        try (Connection con = DriverManager.getConnection(Application.DB_URL)) {
            assertSchema(con);
        }
    }

    @Test
    void olderDatabaseIsUpgraded() throws Exception {
        Seed.ensure();
        try (Connection con = DriverManager.getConnection(Application.DB_URL);
             Statement st = con.createStatement()) {
            // Removes four views, a table, an index and two columns, all of which check() has to
            // put back.
            st.executeUpdate("DROP VIEW VIEW_STOCK_STATEMENT");
            st.executeUpdate("DROP VIEW VIEW_STOCK_IO");
            st.executeUpdate("DROP VIEW V_PNLAC_STOCK_IO");
            st.executeUpdate("DROP VIEW V_PNLAC_VOUCHERS");
            st.executeUpdate("DROP TABLE INV_PARTY_REBATE");
            st.executeUpdate("DROP INDEX IDX_INVENTORY_MASTER_GROUP_ID");
            st.executeUpdate("ALTER TABLE EXCISE_IO DROP COLUMN GODOWN_BRKG");
            st.executeUpdate("ALTER TABLE INV_VOUCHER_TYPES DROP COLUMN PRINT_NAME");

            new CheckUpgrade(null).check();

            assertSchema(con);
            // The queries throw if the column is still missing; the result sets are closed at once
            // because only the statement's success matters.
            st.executeQuery("SELECT GODOWN_BRKG FROM EXCISE_IO").close();
            st.executeQuery("SELECT PRINT_NAME FROM INV_VOUCHER_TYPES").close();
            ResultSet rows = st.executeQuery("SELECT COUNT(*) FROM VIEW_STOCK_STATEMENT");
            rows.next();
            // Six rows, one for each seeded INV_VOUCHER line, show that the rebuilt view sees the
            // movements again.
            assertEquals(6, rows.getInt(1));
            // With unique=false every index is listed, not only the unique ones.
            try (ResultSet rs = con.getMetaData().getIndexInfo(null, "APP", "INVENTORY_MASTER", false, false)) {
                Set<String> indexes = new HashSet<>();
                while (rs.next()) {
                    indexes.add(rs.getString("INDEX_NAME"));
                }
                assertTrue(indexes.contains("IDX_INVENTORY_MASTER_GROUP_ID"));
            }
        }
    }

    @Test
    void viewsTakeEachMovementOnceWhenItsItemHasTwoBatches() throws Exception {
        Seed.ensure();
        try (Connection con = DriverManager.getConnection(Application.DB_URL);
             Statement st = con.createStatement()) {
            // With auto-commit off, the extra batch is undone by the rollback in finally, and the
            // other tests keep the seeded figures.
            con.setAutoCommit(false);
            try {
                // This adds a second batch, B9, to item 1. If the views joined movements to stock
                // rows by item alone, item 1's five lines would each appear twice, giving 5 × 2 +
                // 1 = 11 rows instead of 6.
                st.executeUpdate("INSERT INTO INVENTORY_PRICE_N_STOCK (INV_ID, BATCH_NO, COST_WITHOUT_TAX) VALUES (1, 'B9', 1320)");
                for (String view : new String[]{"VIEW_INV_VOUCHER", "VIEW_STOCK_STATEMENT", "V_PNLAC_VOUCHERS"}) {
                    ResultSet rs = st.executeQuery("SELECT COUNT(*) FROM " + view);
                    rs.next();
                    assertEquals(6, rs.getInt(1), view);
                }
            } finally {
                con.rollback();
            }
        }
    }

    @Test
    void profitAndLossValuesStockByTheBottle() throws Exception {
        Seed.ensure();
        try (Connection con = DriverManager.getConnection(Application.DB_URL);
             Statement st = con.createStatement()) {
            // CLASSIC RUM: case cost 1200, 24 per case, opening 48.
            ResultSet rs = st.executeQuery("SELECT OPENING_VALUE FROM V_PNLAC_OPENING_STOCK WHERE ID = 2");
            rs.next();
            // 2400 is 1200 / 24 = 50 a bottle times 48 bottles, not the stored OPENING_VALUE of
            // 2880.
            assertEquals(2400, rs.getDouble(1), 0.001);
        }
    }

    @Test
    void voucherMasterQueriesRun() throws Exception {
        Seed.ensure();
        try (Connection con = DriverManager.getConnection(Application.DB_URL)) {
            // Every public SELECT constant is prepared and run once to prove that the schema
            // supports it. VARCHAR parameters get "SALE" and all others get 3, the id of the sale
            // S-1.
            for (Field f : Q_VchMaster.class.getFields()) {
                String sql = f.get(null).toString();
                if (!sql.startsWith("SELECT")) {
                    continue;
                }
                try (PreparedStatement ps = con.prepareStatement(sql)) {
                    ParameterMetaData meta = ps.getParameterMetaData();
                    for (int i = 1; i <= meta.getParameterCount(); i++) {
                        if (meta.getParameterType(i) == Types.VARCHAR) {
                            ps.setString(i, "SALE");
                        } else {
                            ps.setLong(i, 3);
                        }
                    }
                    ps.executeQuery().close();
                }
            }
            // Id 3 is S-1, whose ledger id 2 must join to CITY WINES.
            try (PreparedStatement ps = con.prepareStatement(Q_VchMaster.BY_ID)) {
                ps.setLong(1, 3);
                ResultSet rs = ps.executeQuery();
                assertTrue(rs.next());
                assertEquals("S-1", rs.getString("VOUCHER_NO"));
                assertEquals("CITY WINES", rs.getString("LEDGER_NAME"));
            }
        }
    }
}
