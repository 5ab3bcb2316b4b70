/*
 * Both public queries share one private loader, which always binds item, from and to in that
 * order. Rows become either full InvVoucher objects or, for the grouped sums, objects holding only
 * type, quantity and amount.
 */
package px.beverage.db.inv.stockio;

import conf.Application;

import java.sql.Connection;
import java.sql.DriverManager;
import java.sql.PreparedStatement;
import java.sql.ResultSet;
import java.sql.SQLException;
import java.util.ArrayList;

import px.beverage.models.pos.InvVoucher;

/**
 * Stock movements of one item from VIEW_STOCK_IO. Both date bounds are inclusive.
 */
public class ItemIO {

    static final String BY_DATE = "SELECT * FROM VIEW_STOCK_IO "
            + " WHERE ITEM_ID = ? AND LONGDATE >= ? AND LONGDATE <= ? ORDER BY LONGDATE, ID";

    /**
     * Gives one row per IO_TYPE present in the range; a type with no movements there has no row at
     * all.
     */
    static final String IO_SUM = "SELECT IO_TYPE, SUM(QNTY_BILLED) AS QNTY_BILLED, SUM(BILLED_AMOUNT) AS BILLED_AMOUNT "
            + " FROM VIEW_STOCK_IO WHERE ITEM_ID = ? AND LONGDATE >= ? AND LONGDATE <= ? GROUP BY IO_TYPE";

    /**
     * The argument order differs from getIOSum: here the dates come first, there the item does.
     */
    public ArrayList<InvVoucher> LoadItemIOBy_Date(long from, long to, long itemId) {
        return load(BY_DATE, false, itemId, from, to);
    }

    /**
     * One row per IO_TYPE, with its quantity and billed amount summed.
     */
    public ArrayList<InvVoucher> getIOSum(long itemId, long from, long to) {
        return load(IO_SUM, true, itemId, from, to);
    }

    private ArrayList<InvVoucher> load(String sql, boolean sum, long itemId, long from, long to) {
        ArrayList<InvVoucher> list = new ArrayList<>();
        try (Connection con = DriverManager.getConnection(Application.DB_URL);
             PreparedStatement ps = con.prepareStatement(sql)) {
            ps.setLong(1, itemId);
            ps.setLong(2, from);
            ps.setLong(3, to);
            ResultSet rs = ps.executeQuery();
            while (rs.next()) {
                // Summed rows use the three-argument constructor because the grouped query returns
                // no ID, date, ledger or batch columns.
                list.add(sum
                    ? new InvVoucher(rs.getString("IO_TYPE"), rs.getInt("QNTY_BILLED"), rs.getDouble("BILLED_AMOUNT"))
                    : new InvVoucher(rs));
            }
        } catch (SQLException e) {
            // A failure is printed, and whatever was read before it is returned.
            e.printStackTrace();
        }
        return list;
    }
}
