/*
 * Holds the SQL text that creates three reporting views over the inventory tables; the strings are
 * only definitions, and running them is left to the caller. VIEW_STOCK joins each batch's price
 * and stock row to its item and to two category lookups, turning case prices into per-bottle
 * values and adding LPL and BL volumes. VIEW_STOCK_IO joins voucher lines to their voucher master,
 * ledger, item and categories. VIEW_STOCK_STATEMENT selects from VIEW_STOCK_IO, so VIEW_STOCK_IO
 * must be created before it.
 */
package px.beverage.schema.veiws;

/**
 * Only constants live here, and interface fields are implicitly public static final, so each
 * view's SQL is reached as V_Stock.NAME.
 */
public interface V_Stock {

    /**
     * Case prices and costs are divided by BTL_PER_CASE and cast to three decimals: a 1200 case
     * price with 12 bottles gives an ITEM_VALUE of 100.000. Opening value is priced from
     * PRICE_WITHOUT_TAX, but the closing values use the COST columns. The volume columns multiply
     * by the master's own LPL_IN_SUB_UNIT and BL_IN_SUB_UNIT columns, because an alias is not
     * visible elsewhere in the same select list. Inner joins drop any stock row whose item, group
     * or category has no matching row, and a row must be marked 'YES' in both tables.
     */
    String VIEW_STOCK =
            "CREATE VIEW VIEW_STOCK AS "
            + "SELECT STK.ID, STK.INV_ID, STK.BATCH_NO,  "
            + "CAST((STK.PRICE_WITHOUT_TAX/IM.BTL_PER_CASE) AS DECIMAL(20,3)) AS ITEM_VALUE,  "
            + "CAST((STK.PRICE_WITH_TAX/IM.BTL_PER_CASE) AS DECIMAL(20,3)) AS ITEM_VALUE_WITH_TAX,  "
            + "STK.MRP AS ITEM_VALUE_MRP,  "
            + "STK.VAT_IN_SUB_UNIT AS ITEM_VALUE_VAT,  "
            + "STK.ADV_LAVY_IN_SUB_UNIT AS ITEM_VALUE_ADV,  "
            + "STK.LIT_FEES_IN_SUBUNIT AS ITEM_VALUE_LIT,  "
            + "STK.RLF_IN_SUBUNIT AS ITEM_VALUE_RLF,  "
            + "STK.FEES_IN_SUBUNIT AS ITEM_VALUE_FEES, STK.FIXED_DISCOUNT,  "
            + "STK.OPENING_STOCK,  "
            + "(CAST((STK.PRICE_WITHOUT_TAX/IM.BTL_PER_CASE) AS DECIMAL(20,3))) * STK.OPENING_STOCK AS OPENING_VALUE,  "
            + "STK.INWARD_STOCK, STK.INWARD_VALUE,  "
            + "STK.LOST_STOCK, STK.LOST_VALUE,  "
            + "STK.OUTWARD_STOCK, STK.OUTWARD_VALUE,  "
            + "STK.CLOSING_STOCK,  STK.MRP * STK.CLOSING_STOCK AS MRP_CLOSING_VALUE,  "
            + "(CAST((STK.COST_WITH_TAX/IM.BTL_PER_CASE) AS DECIMAL(20,3))) * STK.CLOSING_STOCK AS CLOSING_VALUE_WITH_TAX,  "
            + "(CAST((STK.COST_WITHOUT_TAX/IM.BTL_PER_CASE) AS DECIMAL(20,3))) * STK.CLOSING_STOCK AS CLOSING_VALUE,  "
            + "IM.CREATE_ON, IM.CREATE_BY,  "
            + "IM.MODIFY_ON, IM.MODIFY_BY,  "
            + "IM.CODE, IM.NAME, IM.BTL_PER_CASE , IM.PACKING,  "
            + "CAST((IM.LPL_IN_UNIT/IM.BTL_PER_CASE) AS DECIMAL(20, 5)) AS LPL_IN_SUB_UNIT,  "
            + "CAST((IM.BL_IN_UNIT/IM.BTL_PER_CASE) AS DECIMAL(20, 5)) AS BL_IN_SUB_UNIT,  "
            + "IM.GROUP_ID, IC.CATEGORY_NAME AS GROUP_NAME,  "
            + "IM.CATEGORY_ID, ICC.CATEGORY_NAME AS CATEGORY_NAME,  "
            + "STK.OPENING_STOCK * IM.LPL_IN_SUB_UNIT AS OPENING_LPL,  "
            + "STK.OPENING_STOCK * IM.BL_IN_SUB_UNIT AS OPENING_BL,  "
            + "STK.INWARD_STOCK * IM.LPL_IN_SUB_UNIT AS INWARD_LPL,  "
            + "STK.INWARD_STOCK * IM.BL_IN_SUB_UNIT AS INWARD_BL,  "
            + "STK.OUTWARD_STOCK * IM.LPL_IN_SUB_UNIT AS OUTWARD_LPL,  "
            + "STK.OUTWARD_STOCK * IM.BL_IN_SUB_UNIT AS OUTWARD_BL,  "
            + "STK.LOST_STOCK * IM.LPL_IN_SUB_UNIT AS LOST_LPL,  "
            + "STK.LOST_STOCK * IM.BL_IN_SUB_UNIT AS LOST_BL,  "
            + "STK.CLOSING_STOCK * IM.LPL_IN_SUB_UNIT AS CLOSING_LPL,  "
            + "STK.CLOSING_STOCK * IM.BL_IN_SUB_UNIT AS CLOSING_BL  "
            + "FROM INVENTORY_PRICE_N_STOCK STK  "
            + "INNER JOIN INVENTORY_MASTER IM ON IM.ID = STK.INV_ID  "
            + "INNER JOIN INVENTORY_CATEGORY IC ON IC.ID = IM.GROUP_ID  "
            + "INNER JOIN INVENTORY_CATEGORY ICC ON ICC.ID = IM.CATEGORY_ID  "
            + "WHERE IM.IS_ACTIVE = 'YES' AND STK.IS_ACTIVE = 'YES' ";

    /**
     * The billed quantity is exposed under several aliases, and VIEW_STOCK_STATEMENT reads
     * IO_QNTY_SUB_UNIT. QNTY_LPL is the per-bottle volume times the billed quantity, kept to six
     * decimals: 0.75 times 4 gives 3.000000. Inactive lines and lines whose IO_TYPE is 'N/A' are
     * excluded, and the inner join to LEDGER_MASTER drops any voucher whose ledger has no row.
     */
    String VIEW_STOCK_IO = "CREATE VIEW VIEW_STOCK_IO AS "
            + " SELECT VCH.ID, VCH.MASTER_ID, "
            + " VCH.ITEM_ID, VCH.IO_TYPE, VCH.BATCH_NO, VCH.UNIT, VCH.UNIT AS ITEM_UNIT , "
            + " VCH.QNTY_BILLED , VCH.QNTY_STOCKIO,  "
            + " VCH.QNTY_BILLED * VCH.MRP AS MRP_TOTAL, "
            + " VCH.VAT_AMOUNT, VCH.ADV_LAVY_AMOUNT, VCH.FEES, VCH.ITEM_TOTAL, VCH.BILLED_AMOUNT, "
            + " VCH.QNTY_BILLED AS IO_QNTY_SUB_UNIT, "
            + " VCH.QNTY_BILLED AS ITEM_SUB_UNIT, "
            + " CAST((IM.LPL_IN_SUB_UNIT * VCH.QNTY_BILLED) AS DECIMAL(20, 6)) AS QNTY_LPL, "
            + " CAST((IM.BL_IN_SUB_UNIT * VCH.QNTY_BILLED) AS DECIMAL(20, 6)) AS QNTY_BL, "
            + " MASTER.VCH_GROUP, MASTER.VCH_TYPE, MASTER.VOUCHER_NO AS VCH_NO, "
            + " MASTER.LONGDATE, MASTER.LEDGER_ID, "
            + " MASTER.ORDER_NO, MASTER.ORDER_DATE, BILL_NO, BILL_DATE, "
            + " MASTER.TOTAL_QNTY , "
            + " LM.LEDGER_NAME, "
            + " IM.PACKING, IM.CODE, "
            + " IM.NAME AS ITEM_NAME, IM.SHORT_NAME, GRP.ID AS GROUP_ID, "
            + " CAT.ID AS CATEGORY_ID, IM.INV_TYPE, IM.COMPANY_ID, "
            + " GRP.CATEGORY_NAME AS GROUP_NAME, CAT.CATEGORY_NAME AS CATEGORY_NAME, "
            + " IM.BTL_PER_CASE AS UNIT_VALUE "
            + " FROM APP.INV_VOUCHER VCH "
            + " INNER JOIN INVENTORY_MASTER IM ON IM.ID = VCH.ITEM_ID "
            + " INNER JOIN INVENTORY_CATEGORY GRP ON GRP.ID = IM.GROUP_ID "
            + " INNER JOIN INVENTORY_CATEGORY CAT ON CAT.ID = IM.CATEGORY_ID "
            + " INNER JOIN INV_VOUCHER_MASTER MASTER ON MASTER.ID = VCH.MASTER_ID "
            + " INNER JOIN LEDGER_MASTER LM ON LM.ID = MASTER.LEDGER_ID "
            + " WHERE VCH.IS_ACTIVE = 'YES' AND VCH.IO_TYPE != 'N/A' ";

    /**
     * Type 'I' adds stock and every other type subtracts it, so summing STOCK per item gives the
     * net movement. For example, I 10 and O 4 give +10 and -4, which sum to 6. ITEM_VALUE is the
     * cost of the movement's own batch row; it is not cast here, so it keeps the full division
     * precision.
     */
    String VIEW_STOCK_STATEMENT =
            "CREATE VIEW VIEW_STOCK_STATEMENT AS  "
            + "SELECT IO.ITEM_ID AS ITEM_ID , "
            + " IP.COST_WITHOUT_TAX/IM.BTL_PER_CASE AS ITEM_VALUE, IO.IO_TYPE AS IO_TYPE , "
            + " CASE WHEN IO.IO_TYPE = 'I' THEN IO.IO_QNTY_SUB_UNIT ELSE IO.IO_QNTY_SUB_UNIT * -1 END AS STOCK , "
            + " LONGDATE AS LONGDATE "
            + " FROM VIEW_STOCK_IO IO "
            + " INNER JOIN INVENTORY_PRICE_N_STOCK IP ON IP.INV_ID = IO.ITEM_ID AND IP.BATCH_NO = IO.BATCH_NO "
            + " INNER JOIN INVENTORY_MASTER IM ON IM.ID = IO.ITEM_ID ";
}
