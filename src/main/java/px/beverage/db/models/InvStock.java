/*
 * Copies fourteen columns of the current result-set row into fields when constructed and exposes
 * them through getters. Nothing is recomputed or written back.
 */
package px.beverage.db.models;

import java.sql.ResultSet;
import java.sql.SQLException;

/**
 * A VIEW_STOCK row: one stock batch of an item, with its per-bottle values.
 */
public class InvStock {

    long invId;
    String batchNo;
    String itemName;
    int packing;
    int openingStock;
    int inwardStock;
    int outwardStock;
    int lostStock;
    int closingStock;
    /**
     * Three unit values, read from ITEM_VALUE, ITEM_VALUE_WITH_TAX and ITEM_VALUE_MRP; this class
     * does not choose among them.
     */
    double itemValue;
    double itemValueWithTax;
    double itemMRPValue;
    double openingValue;
    double closingValue;

    /**
     * The caller must already have moved the result set onto a row. A NULL numeric column reads as
     * 0, and a missing column name throws SQLException.
     */
    public InvStock(ResultSet rs) throws SQLException {
        invId = rs.getLong("INV_ID");
        batchNo = rs.getString("BATCH_NO");
        itemName = rs.getString("NAME");
        packing = rs.getInt("PACKING");
        openingStock = rs.getInt("OPENING_STOCK");
        inwardStock = rs.getInt("INWARD_STOCK");
        outwardStock = rs.getInt("OUTWARD_STOCK");
        lostStock = rs.getInt("LOST_STOCK");
        closingStock = rs.getInt("CLOSING_STOCK");
        itemValue = rs.getDouble("ITEM_VALUE");
        itemValueWithTax = rs.getDouble("ITEM_VALUE_WITH_TAX");
        itemMRPValue = rs.getDouble("ITEM_VALUE_MRP");
        // Read as doubles, so NULL becomes 0.0 and decimal amounts can carry binary rounding.
        openingValue = rs.getDouble("OPENING_VALUE");
        closingValue = rs.getDouble("CLOSING_VALUE");
    }

    public long getInvId() {
        return invId;
    }

    public String getBatchNo() {
        return batchNo;
    }

    public String getItemName() {
        return itemName;
    }

    public int getPacking() {
        return packing;
    }

    public int getOpeningStock() {
        return openingStock;
    }

    public int getInwardStock() {
        return inwardStock;
    }

    public int getOutwardStock() {
        return outwardStock;
    }

    public int getLostStock() {
        return lostStock;
    }

    public int getClosingStock() {
        return closingStock;
    }

    public double getItemValue() {
        return itemValue;
    }

    public double getItemValueWithTax() {
        return itemValueWithTax;
    }

    public double getItemMRPValue() {
        return itemMRPValue;
    }

    public double getOpeningValue() {
        return openingValue;
    }

    public double getClosingValue() {
        return closingValue;
    }
}
