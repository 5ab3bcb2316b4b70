/*
 * Sums one field over a list of stock rows with a stream; the four stock totals come back as text
 * with a BTLS suffix and the two value totals as doubles.
 */
package inventory.db.stock;

import java.util.ArrayList;

import px.beverage.db.models.InvStock;

/**
 * Totals of a stock list: stock as text in bottles, values as numbers.
 */
public class StockFactory {

    /**
     * An empty list gives "0 BTLS"; opening stocks of 12 and 30 give "42 BTLS". A null list throws
     * NullPointerException.
     */
    public String getTotalOpeningStock(ArrayList<InvStock> list) {
        return list.stream().mapToInt(InvStock::getOpeningStock).sum() + " BTLS";
    }

    public String getTotalInwardStock(ArrayList<InvStock> list) {
        return list.stream().mapToInt(InvStock::getInwardStock).sum() + " BTLS";
    }

    public String getTotalOutwardStock(ArrayList<InvStock> list) {
        return list.stream().mapToInt(InvStock::getOutwardStock).sum() + " BTLS";
    }

    public String getTotalClosingStock(ArrayList<InvStock> list) {
        return list.stream().mapToInt(InvStock::getClosingStock).sum() + " BTLS";
    }

    /**
     * An empty list gives 0.0.
     */
    public double getTotalOpeningValue(ArrayList<InvStock> list) {
        return list.stream().mapToDouble(InvStock::getOpeningValue).sum();
    }

    public double getTotalClosingValue(ArrayList<InvStock> list) {
        return list.stream().mapToDouble(InvStock::getClosingValue).sum();
    }
}
