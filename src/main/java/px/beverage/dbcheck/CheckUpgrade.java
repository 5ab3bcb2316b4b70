/*
 * Works over one connection and one statement. Each table class is checked in array order, then
 * all missing view definitions are gathered and run in rounds. Table names, column names and view
 * SQL come from the public static String fields of annotated interfaces, read by reflection. DDL
 * text is built by joining them with the @DataType strings. Any SQL or reflection error stops the
 * whole run and is shown in a dialog over the main window; statements already run are not undone
 * here.
 */
package px.beverage.dbcheck;

import app.db.schema.DataType;
import app.db.schema.Index;
import app.db.schema.Table;
import app.starter.ui.MainWindow;

import conf.Application;

import java.lang.reflect.Field;
import java.sql.Connection;
import java.sql.DatabaseMetaData;
import java.sql.DriverManager;
import java.sql.ResultSet;
import java.sql.SQLException;
import java.sql.Statement;
import java.util.ArrayList;
import java.util.HashSet;
import java.util.List;
import java.util.Set;

import javax.swing.JOptionPane;

import px.beverage.schema.tables.ac.T__AcVoucher;
import px.beverage.schema.tables.ac.T__LedgerAccount;
import px.beverage.schema.tables.ac.T__LedgerMaster;
import px.beverage.schema.tables.inv.T__InventoryCategory;
import px.beverage.schema.tables.inv.T__InventoryMaster;
import px.beverage.schema.tables.inv.T__InventoryPricing;
import px.beverage.schema.tables.invvch.T__Excise_IO;
import px.beverage.schema.tables.invvch.T__Excise_IO_Cat;
import px.beverage.schema.tables.invvch.T__InvPartyRebate;
import px.beverage.schema.tables.invvch.T__InvVch;
import px.beverage.schema.tables.invvch.T__InvVchMaster;
import px.beverage.schema.tables.invvch.T__InvVchTypes;
import px.beverage.schema.veiws.V_AcVoucher;
import px.beverage.schema.veiws.V_InvVch;
import px.beverage.schema.veiws.V_InvVchMaster;
import px.beverage.schema.veiws.V_Inventory;
import px.beverage.schema.veiws.V_InventoryCategory;
import px.beverage.schema.veiws.V_PNLAc;
import px.beverage.schema.veiws.V_Stock;

/**
 * Brings the database up to the schema at start: creates the missing tables, adds the missing
 * columns and @Index indexes, then creates the missing views. A view that reads a view not made
 * yet is tried again once the others are made.
 */
public class CheckUpgrade {

    static final Class<?>[] TABLES = {
        T__LedgerMaster.class, T__AcVoucher.class, T__LedgerAccount.class,
        T__InventoryCategory.class, T__InventoryMaster.class, T__InventoryPricing.class,
        T__Excise_IO.class, T__Excise_IO_Cat.class, T__InvPartyRebate.class,
        T__InvVch.class, T__InvVchMaster.class, T__InvVchTypes.class
    };

    /**
     * Array order does not decide whether a view can be made, because views that fail are retried
     * in later rounds.
     */
    static final Class<?>[] VIEWS = {
        V_AcVoucher.class, V_InvVch.class, V_InvVchMaster.class, V_Inventory.class,
        V_InventoryCategory.class, V_PNLAc.class, V_Stock.class
    };

    /**
     * Used only as the parent of the failure dialog.
     */
    MainWindow win;

    public CheckUpgrade(MainWindow win) {
        this.win = win;
    }

    public void check() {
        try (Connection con = DriverManager.getConnection(Application.DB_URL);
             Statement st = con.createStatement()) {
            for (Class<?> table : TABLES) {
                checkTable(con, st, table);
            }
            createViews(con, st);
        } catch (SQLException | ReflectiveOperationException e) {
            JOptionPane.showMessageDialog(win, "Database upgrade failed: " + e.getMessage());
        }
    }

    private void checkTable(Connection con, Statement st, Class<?> table)
            throws SQLException, ReflectiveOperationException {
        // A table counts as absent exactly when no columns come back for this name in schema APP.
        // Both sets are read before any change is made.
        String name = table.getAnnotation(Table.class).tableName();
        DatabaseMetaData meta = con.getMetaData();

        Set<String> columns = names(meta.getColumns(null, "APP", name, null), "COLUMN_NAME");
        Set<String> indexes = names(meta.getIndexInfo(null, "APP", name, false, false), "INDEX_NAME");

        List<String> defs = new ArrayList<>();
        // Fields without @DataType are skipped here. A field's trimmed value is the column name,
        // so a field holding "ID" with type BIGINT gives the definition "ID BIGINT".
        for (Field f : table.getFields()) {
            DataType type = f.getAnnotation(DataType.class);
            String column = f.get(null).toString().trim();
            if (type == null || columns.contains(column)) {
                continue;
            }
            // For a new table the definitions are collected and issued as one CREATE TABLE. For an
            // existing table, each missing column is added by its own ALTER TABLE ADD COLUMN.
            if (columns.isEmpty()) {
                defs.add(column + " " + type.type());
            } else {
                st.executeUpdate("ALTER TABLE " + name + " ADD COLUMN " + column + " " + type.type());
            }
        }
        // Example: LEDGER_MASTER with no columns gives CREATE TABLE LEDGER_MASTER (ID BIGINT
        // PRIMARY KEY ..., LEDGER_NAME VARCHAR(150), ...), in the order getFields returns the
        // fields.
        if (columns.isEmpty()) {
            st.executeUpdate("CREATE TABLE " + name + " (" + String.join(", ", defs) + ")");
        }

        // The index pass runs after creation, so its columns exist. Each name is
        // IDX_<table>_<column>, such as IDX_LEDGER_ACCOUNT_LEDGER_ID, and is checked against the
        // index names read before any change.
        for (Field f : table.getFields()) {
            String column = f.get(null).toString().trim();
            String index = "IDX_" + name + "_" + column;
            if (f.isAnnotationPresent(Index.class) && !indexes.contains(index)) {
                st.executeUpdate("CREATE INDEX " + index + " ON " + name + " (" + column + ")");
            }
        }
    }

    /**
     * Drains the metadata result set into the distinct values of one column; an empty result gives
     * an empty set.
     */
    private static Set<String> names(ResultSet rs, String column) throws SQLException {
        Set<String> names = new HashSet<>();
        // try (rs) uses the existing variable as a resource, so the result set is closed even when
        // reading fails.
        try (rs) {
            while (rs.next()) {
                names.add(rs.getString(column));
            }
        }
        return names;
    }

    private void createViews(Connection con, Statement st) throws SQLException, ReflectiveOperationException {
        // Only existing views in schema APP are collected. A definition is pending when its name,
        // the third word of its CREATE VIEW text, is not among them.
        Set<String> views = names(con.getMetaData().getTables(null, "APP", null, new String[]{"VIEW"}), "TABLE_NAME");

        List<String> pending = new ArrayList<>();
        for (Class<?> view : VIEWS) {
            for (Field f : view.getFields()) {
                String sql = f.get(null).toString().trim();
                // Example: "CREATE VIEW VIEW_STOCK AS SELECT ..." splits into CREATE, VIEW,
                // VIEW_STOCK and so on, so words[2] is the view name.
                String[] words = sql.split("\\s+");
                if (sql.startsWith("CREATE VIEW") && !views.contains(words[2])) {
                    pending.add(sql);
                }
            }
        }

        // Each round runs every pending statement and keeps only the failures. A view that reads
        // another view succeeds in a later round, once that view exists. When a whole round fails,
        // no progress is possible, so the last error is thrown; this also ends the loop for a view
        // that fails for any other reason.
        while (!pending.isEmpty()) {
            List<String> failed = new ArrayList<>();
            SQLException last = null;
            for (String sql : pending) {
                try {
                    st.executeUpdate(sql);
                } catch (SQLException e) {
                    failed.add(sql);
                    last = e;
                }
            }
            if (failed.size() == pending.size()) {
                throw last;
            }
            pending = failed;
        }
    }
}
