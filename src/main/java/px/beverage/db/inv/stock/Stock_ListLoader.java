/*
 * Loads every VIEW_STOCK row ordered by name and packing. With reconcile on, each loaded row is
 * recomputed through Stock_AutoReconcile, and the view is read again so the returned list holds
 * the new figures.
 */
package px.beverage.db.inv.stock;

import conf.Application;

import inventory.db.stock.Stock_AutoReconcile;

import java.sql.Connection;
import java.sql.DriverManager;
import java.sql.ResultSet;
import java.sql.SQLException;
import java.sql.Statement;
import java.util.ArrayList;

import px.beverage.db.models.InvStock;

public class Stock_ListLoader {

    static final String ALL = "SELECT * FROM VIEW_STOCK ORDER BY NAME, PACKING";

    /**
     * Every stock row. With reconcile, each row's stock is first worked out again from its
     * movements.
     */
    public ArrayList<InvStock> loadAll(boolean reconcile) {
        ArrayList<InvStock> list = load();
        if (reconcile) {
            for (InvStock stk : list) {
                new Stock_AutoReconcile(stk.getInvId(), stk.getBatchNo()).reconcile();
            }
            // The first list still holds the figures from before reconciling, so it is discarded.
            // Each reconcile opens its own connections.
            list = load();
        }
        return list;
    }

    /**
     * On failure the error is printed and the list read so far is returned, possibly empty.
     * Callers cannot tell this from having no stock.
     */
    private ArrayList<InvStock> load() {
        ArrayList<InvStock> list = new ArrayList<>();
        try (Connection con = DriverManager.getConnection(Application.DB_URL);
             Statement st = con.createStatement()) {
            ResultSet rs = st.executeQuery(ALL);
            while (rs.next()) {
                list.add(new InvStock(rs));
            }
        } catch (SQLException e) {
            e.printStackTrace();
        }
        return list;
    }
}
