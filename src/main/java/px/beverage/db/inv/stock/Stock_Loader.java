/*
 * Reads the stock rows of one item from VIEW_STOCK by INV_ID and maps only the row with the lowest
 * ID into an InvStock.
 */
package px.beverage.db.inv.stock;

import conf.Application;

import java.sql.Connection;
import java.sql.DriverManager;
import java.sql.PreparedStatement;
import java.sql.ResultSet;
import java.sql.SQLException;

import px.beverage.db.models.InvStock;

public class Stock_Loader {

    static final String BY_INV_ID = "SELECT * FROM VIEW_STOCK WHERE INV_ID = ? ORDER BY ID";

    /**
     * The item's first stock row, or null when it has none.
     */
    public InvStock getByInvId(long invId) {
        // A query failure is printed and also yields null, so callers cannot tell it from an item
        // that has no stock row.
        try (Connection con = DriverManager.getConnection(Application.DB_URL);
             PreparedStatement ps = con.prepareStatement(BY_INV_ID)) {
            ps.setLong(1, invId);
            ResultSet rs = ps.executeQuery();
            if (rs.next()) {
                return new InvStock(rs);
            }
        } catch (SQLException e) {
            e.printStackTrace();
        }
        return null;
    }
}
