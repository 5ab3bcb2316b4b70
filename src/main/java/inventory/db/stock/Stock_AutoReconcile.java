/*
 * Reads every movement of one item through ItemIO and keeps those of this batch. It sums quantity
 * and amount per movement type, then writes the sums and the derived closing figures into the
 * matching INVENTORY_PRICE_N_STOCK row with one UPDATE.
 */
package inventory.db.stock;

import conf.Application;

import java.sql.Connection;
import java.sql.DriverManager;
import java.sql.PreparedStatement;
import java.sql.SQLException;
import java.util.List;
import java.util.Objects;

import px.beverage.db.inv.stockio.ItemIO;
import px.beverage.models.pos.InvVoucher;

/**
 * Works a stock row out again from the movements of its item and batch: inward ("I"), outward
 * ("O") and lost ("TL") stock and values, and closing = opening + inward - outward - lost.
 */
public class Stock_AutoReconcile {

    /**
     * The position in this list is the slot in the stock and value arrays: 0 inward, 1 outward, 2
     * lost. Any other type gets -1 from indexOf and is skipped.
     */
    static final List<String> IO_TYPES = List.of("I", "O", "TL");

    /**
     * Parameters 1-3 set the stock columns and 4-6 the values; 7-9 and 10-12 repeat them for the
     * closing formulas; 13-14 pick the row. A null opening counts as 0.
     */
    static final String UPDATE = "UPDATE INVENTORY_PRICE_N_STOCK SET "
            + " INWARD_STOCK = ?, OUTWARD_STOCK = ?, LOST_STOCK = ?, "
            + " INWARD_VALUE = ?, OUTWARD_VALUE = ?, LOST_VALUE = ?, "
            + " CLOSING_STOCK = COALESCE(OPENING_STOCK, 0) + ? - ? - ?, "
            + " CLOSING_VALUE = COALESCE(OPENING_VALUE, 0) + ? - ? - ? "
            + " WHERE INV_ID = ? AND BATCH_NO = ?";

    long invId;
    String batchNo;

    public Stock_AutoReconcile(long invId, String batchNo) {
        this.invId = invId;
        this.batchNo = batchNo;
    }

    public void reconcile() {
        int[] stock = new int[3];
        double[] value = new double[3];
        // The range 0 to Long.MAX_VALUE takes every date. Objects.equals lets a null batch match
        // only movements whose batch is also null.
        for (InvVoucher io : new ItemIO().LoadItemIOBy_Date(0, Long.MAX_VALUE, invId)) {
            int i = IO_TYPES.indexOf(io.getIoType());
            if (i >= 0 && Objects.equals(batchNo, io.getBatchNo())) {
                stock[i] += io.getQntyBilledd();
                value[i] += io.getBilledAmount();
            }
        }
        try (Connection con = DriverManager.getConnection(Application.DB_URL);
             PreparedStatement ps = con.prepareStatement(UPDATE)) {
            // Example: inward 10, outward 4 and lost 1 set parameters 1, 2, 3 and 7, 8, 9 to 10,
            // 4, 1, so closing stock becomes opening + 5.
            for (int i = 0; i < 3; i++) {
                ps.setInt(i + 1, stock[i]);
                ps.setDouble(i + 4, value[i]);
                ps.setInt(i + 7, stock[i]);
                ps.setDouble(i + 10, value[i]);
            }
            ps.setLong(13, invId);
            ps.setString(14, batchNo);
            // When no row has this item and batch, nothing changes and no error is raised.
            ps.executeUpdate();
        } catch (SQLException e) {
            e.printStackTrace();
        }
    }
}
