/*
 * Holds CREATE VIEW statements for opening stock value, signed stock movements valued at per-unit
 * cost, and ledger balances. V_PNLAC_STOCK_IO reads from V_PNLAC_VOUCHERS, so that view has to be
 * created first.
 */
package px.beverage.schema.veiws;

public interface V_PNLAc {

    /**
     * OPENING_VALUE divides the case cost by BTL_PER_CASE before scaling: cost 1200, 12 per case
     * and stock 10 give 1000. A zero BTL_PER_CASE fails.
     */
    public static final String V_PNLAC_OPENING_STOCK = "CREATE VIEW V_PNLAC_OPENING_STOCK AS "
                + " SELECT IM.ID, STK.OPENING_STOCK, ( STK.COST_WITHOUT_TAX / IM.BTL_PER_CASE ) * STK.OPENING_STOCK AS OPENING_VALUE"
                + " FROM INVENTORY_MASTER IM"
                + " INNER JOIN INVENTORY_PRICE_N_STOCK STK ON STK.INV_ID = IM.ID "
                + " WHERE IM.IS_ACTIVE = 'YES' ";

    /**
     * Keeps only lines where the master's flag is 'Y' and the line's is 'YES', and drops IO_TYPE
     * 'N/A'. ITEM_VALUE is the batch's COST_WITHOUT_TAX divided by BTL_PER_CASE, so 1200 and 12
     * give 100.
     */
    public static final String V_PNLAC_VOUCHERS = "CREATE VIEW V_PNLAC_VOUCHERS AS "
                + " SELECT VCH.ID, VCH.ITEM_ID, MASTER.LONGDATE, "
                + " VCH.IO_TYPE AS INVENTORY_IO, "
                + " VCH.QNTY_BILLED AS IO_QNTY_SUB_UNIT, "
                + " PRICE.COST_WITHOUT_TAX/IM.BTL_PER_CASE AS ITEM_VALUE "
                + " FROM INV_VOUCHER VCH "
                + " INNER JOIN INV_VOUCHER_MASTER MASTER ON MASTER.ID = VCH.MASTER_ID "
                + " INNER JOIN INVENTORY_MASTER IM ON IM.ID = VCH.ITEM_ID "
                + " INNER JOIN INVENTORY_PRICE_N_STOCK PRICE ON PRICE.INV_ID = VCH.ITEM_ID AND PRICE.BATCH_NO = VCH.BATCH_NO "
                + " WHERE MASTER.IS_ACTIVE = 'Y' AND VCH.IS_ACTIVE = 'YES' AND VCH.IO_TYPE != 'N/A' ";

    /**
     * IO_QNTY stays positive only for INVENTORY_IO 'I' and is negated for any other type, so 5 of
     * another type becomes -5. Summing IO_QNTY per item gives its net movement.
     */
    public static final String V_PNLAC_STOCK_IO = "CREATE VIEW V_PNLAC_STOCK_IO AS "
                + " SELECT ITEM_ID, LONGDATE, INVENTORY_IO, "
                + " CASE WHEN INVENTORY_IO = 'I' THEN IO_QNTY_SUB_UNIT ELSE IO_QNTY_SUB_UNIT * -1 END AS IO_QNTY, "
                + " ITEM_VALUE "
                + " FROM V_PNLAC_VOUCHERS ";

    /**
     * BALANCE is DEBIT minus CREDIT for each entry: debit 500 and credit 200 give 300, and a
     * credit-only entry comes out negative.
     */
    public static final String V_PNLAC_LEDGERS = "CREATE VIEW V_PNLAC_LEDGERS AS "
                + " SELECT LA.LONGDATE, LA.CREDIT, LA.DEBIT, "
                + " LA.DEBIT - LA.CREDIT AS BALANCE, LM.LEDGER_NAME, LM.PARENT_GROUP_ID, "
                + " LM.CHILD_GROUP_ID AS LEDGER_GROUP "
                + " FROM LEDGER_ACCOUNT LA  "
                + " INNER JOIN LEDGER_MASTER LM ON LM.ID = LA.LEDGER_ID "
                + " WHERE LM.IS_ACTIVE = 'YES' AND LA.IS_ACTIVE = 'YES' ";

}
