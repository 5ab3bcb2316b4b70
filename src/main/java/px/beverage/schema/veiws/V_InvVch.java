/*
 * Holds one CREATE VIEW statement that flattens inventory voucher lines for reading. Each line's
 * own quantities and amounts sit beside its master's numbers and dates, the party's LEDGER_NAME,
 * the item and its group and category names, and several values computed in the select. Executing
 * the string creates the view, and every joined table must exist first; INV_VOUCHER is read from
 * the APP schema.
 */
package px.beverage.schema.veiws;

/**
 * Holds the item-level inventory voucher view. An INV_VOUCHER row appears once, with the
 * INVENTORY_PRICE_N_STOCK row of its item and batch. It appears only when its item, stock row,
 * group, category, master and ledger all resolve. Only the detail IS_ACTIVE is filtered; the
 * master's flag is not checked.
 */
public interface V_InvVch {
    /**
     * BASIC_ADV_FEES_RLF_LF adds the per-unit price, advance levy, fees, RLF and litre fees, so
     * 100, 10, 5, 2 and 3 give 120; G_FEES_PER_UNIT and VAT_PER_UNIT are not in the sum.
     * TOTAL_B_A_F_R_L adds the matching line amounts to ITEM_TOTAL. QNTY_LPL divides LPL_IN_UNIT
     * by BTL_PER_CASE, then scales by QNTY_BILLED: 24, 12 and 6 give 12, cast to DECIMAL(20, 6).
     * QNTY_BL does the same with BL_IN_UNIT. MRP_TOTAL is QNTY_BILLED times MRP, IO_QNTY_SUB_UNIT
     * repeats QNTY_BILLED, and UNIT_VALUE is BTL_PER_CASE.
     */
    public static final String VIEW_INV_VOUCHER = "CREATE VIEW VIEW_INV_VOUCHER AS "
                                                + "SELECT  VCH.ID, MASTER.VCH_GROUP, MASTER.VCH_TYPE, MASTER.VOUCHER_NO AS VCH_NO,  "
                                                + "VCH.MASTER_ID, MASTER.PARENT_ID, VCH.ITEM_ID, VCH.IO_TYPE, VCH.WEIGHT_PER_UNIT,  "
                                                + "VCH.MRP, VCH.PRICE_PER_UNIT, VCH.VAT_PERCENTAGE, VCH.VAT_PER_UNIT, VCH.ADV_LAVY_PER_UNIT, VCH.FEES_PER_UNIT,  "
                                                + "VCH.G_FEES_PER_UNIT, VCH.LIT_FEES_PER_UNIT, VCH.RLF_PER_UNIT, VCH.PRODUCT_VALUE, VCH.PRODUCT_VALUE_INCL_TAX, VCH.UNIT, VCH.BATCH_NO,  " 
                                                + "(VCH.PRICE_PER_UNIT+VCH.ADV_LAVY_PER_UNIT+VCH.FEES_PER_UNIT+VCH.RLF_PER_UNIT+VCH.LIT_FEES_PER_UNIT) AS BASIC_ADV_FEES_RLF_LF , "
                                                + "VCH.QNTY_BILLED, VCH.QNTY_IN_UNIT, VCH.QNTY_IN_SUBUNIT,  VCH.VAT_AMOUNT, VCH.ADV_LAVY_AMOUNT, VCH.FEES, VCH.G_FEES, VCH.LIT_FEES_AMOUNT, VCH.RLF_AMOUNT, VCH.WEIGHT,  " 
                                                + "VCH.ITEM_TOTAL, VCH.BILLED_AMOUNT, VCH.SHIPPED_AMOUNT, VCH.UNBILLED_AMOUNT, (VCH.ITEM_TOTAL+VCH.ADV_LAVY_AMOUNT+VCH.FEES+VCH.LIT_FEES_AMOUNT+VCH.RLF_AMOUNT) AS TOTAL_B_A_F_R_L ,  " 
                                                + "VCH.DISC_PERCENTAGE, VCH.DISC_AMOUNT, VCH.AMOUNT_AFTER_DISCOUNT, "
                                                + " VCH.TAX_PERCENTAGE, VCH.TAX_AMOUNT, VCH.TOTAL_AMOUNT, VCH.IS_ACTIVE, "
                                                + " MASTER.LONGDATE, MASTER.LEDGER_ID, "
                                                + " MASTER.ORDER_NO, MASTER.ORDER_DATE, MASTER.BILL_NO, MASTER.BILL_DATE, MASTER.GR_NO, MASTER.GR_DATE, MASTER.CONVERTED, "
                                                + " LM.LEDGER_NAME, "
                                                + " IM.PACKING, IM.CODE, "
                                                + " IM.NAME AS ITEM_NAME, IM.SHORT_NAME, GRP.ID AS GROUP_ID, "
                                                + " CAT.ID AS CATEGORY_ID, IM.INV_TYPE, IM.COMPANY_ID, "
                                                + " GRP.CATEGORY_NAME AS GROUP_NAME , CAT.CATEGORY_NAME AS CATEGORY_NAME, CAT.DISPLAY_ORDER AS CAT_ORDER, VCH.QNTY_BILLED AS IO_QNTY_SUB_UNIT, VCH.QNTY_STOCKIO, "
                                                + " CAST(((IM.LPL_IN_UNIT/IM.BTL_PER_CASE) * VCH.QNTY_BILLED) AS DECIMAL(20, 6)) AS QNTY_LPL, "
                                                + " CAST(((IM.BL_IN_UNIT/IM.BTL_PER_CASE) * VCH.QNTY_BILLED) AS DECIMAL(20, 6)) AS QNTY_BL, "
                                                + " IP.DUTY_BY_SELF, "
                                                + " VCH.QNTY_BILLED * VCH.MRP AS MRP_TOTAL, "
                                                + " IM.BTL_PER_CASE AS UNIT_VALUE, "
                                                + " IM.GODOWN_BRKG_ALLOWANCE AS GODOWN_BRKG_ALLOWANCE , IM.TRANSIT_BRKG_ALLOWANCE AS TRANSIT_BRKG_ALLOWANCE "
                                                + " FROM APP.INV_VOUCHER VCH "
                                                + " INNER JOIN INVENTORY_MASTER IM ON IM.ID = VCH.ITEM_ID "
                                                + " INNER JOIN INVENTORY_PRICE_N_STOCK IP ON IP.INV_ID = VCH.ITEM_ID AND IP.BATCH_NO = VCH.BATCH_NO "
                                                + " INNER JOIN INVENTORY_CATEGORY GRP ON GRP.ID = IM.GROUP_ID "
                                                + " INNER JOIN INVENTORY_CATEGORY CAT ON CAT.ID = IM.CATEGORY_ID "
                                                + " INNER JOIN INV_VOUCHER_MASTER MASTER ON MASTER.ID = VCH.MASTER_ID "
                                                + " INNER JOIN LEDGER_MASTER LM ON LM.ID = MASTER.LEDGER_ID "
                                                + " WHERE VCH.IS_ACTIVE = 'YES' ";
}
