/*
 * Holds the NAME and PACKING columns of the current result-set row, read once in the constructor;
 * SQL errors go to the caller.
 */
package px.beverage.db.models;

import java.sql.ResultSet;
import java.sql.SQLException;

/**
 * An INVENTORY_MASTER row.
 */
public class InvMaster {

    String itemName;
    int packing;

    public InvMaster(ResultSet rs) throws SQLException {
        itemName = rs.getString("NAME");
        packing = rs.getInt("PACKING");
    }

    public String getItemName() {
        return itemName;
    }

    public int getPacking() {
        return packing;
    }
}
