/*
 * Looks up one INVENTORY_MASTER row by its ID and wraps it as an InvMaster, opening a fresh
 * connection for each call.
 */
package inventory.db.master;

import conf.Application;

import java.sql.Connection;
import java.sql.DriverManager;
import java.sql.PreparedStatement;
import java.sql.ResultSet;
import java.sql.SQLException;

import px.beverage.db.models.InvMaster;

public class InventoryLoader {

    static final String BY_ID = "SELECT * FROM INVENTORY_MASTER WHERE ID = ?";

    /**
     * Returns null both when no row matches and when the query fails; a failure is only printed,
     * never passed on.
     */
    public InvMaster getInventory(long id) {
        try (Connection con = DriverManager.getConnection(Application.DB_URL);
             PreparedStatement ps = con.prepareStatement(BY_ID)) {
            ps.setLong(1, id);
            ResultSet rs = ps.executeQuery();
            if (rs.next()) {
                return new InvMaster(rs);
            }
        } catch (SQLException e) {
            e.printStackTrace();
        }
        return null;
    }
}
