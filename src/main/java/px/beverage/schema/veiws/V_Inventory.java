/*
 * Holds one CREATE VIEW statement that lists stock together with its item details, with one row
 * per INVENTORY_PRICE_N_STOCK row. An item with several batches therefore appears once per batch,
 * with its item, group and category columns repeated on each row. Closing value and LPL and BL
 * totals are computed in the select from the stock row and the item's unit figures.
 */
package px.beverage.schema.veiws;

public interface V_Inventory {
    
    /**
     * All joins are INNER, so an item with no stock row is absent, as is one whose GROUP_ID or
     * CATEGORY_ID has no INVENTORY_CATEGORY row. Only the item's IS_ACTIVE is checked.
     * CLOSING_VALUE multiplies CLOSING_STOCK by PRICE_WITHOUT_TAX, then divides by BTL_PER_CASE
     * cast to DECIMAL(20, 6): stock 24, price 600 and 12 give 1200. TOTAL_LPL and TOTAL_BL
     * multiply the sub-unit figures by CLOSING_STOCK, so 2 and 24 give 48.
     */
    public static final String VIEW_INVENTORY = "CREATE VIEW VIEW_INVENTORY AS "
                                                + "SELECT  STK.INV_ID, " +
                                                " IM.ID, IM.CODE, IM.NAME, IM.SHORT_NAME, IM.GROUP_ID, " +
                                                " IM.CATEGORY_ID, IM.INV_TYPE, IM.COMPANY_ID, " +
                                                " GRP.CATEGORY_NAME AS GROUP_NAME, CAT.CATEGORY_NAME AS CATEGORY_NAME, CAT.DISPLAY_ORDER AS CAT_ORDER, IM.PACKING, IM.WEIGHT_IN_UNIT, IM.L_PROOF, "
                                                + " IM.LPL_IN_UNIT, IM.BL_IN_UNIT, IM.LPL_IN_SUB_UNIT, "
                                                + " IM.BL_IN_SUB_UNIT, IM.BTL_PER_CASE, "
                                      
                                                + " IM.TRANSPORT_TYPE, " 
                                                + " IM.TRANSIT_BRKG_ALLOWANCE, " 
                                                + " IM.GODOWN_BRKG_ALLOWANCE, " 
                                        
                                                + " STK.BATCH_NO, STK.MFG_DATE, STK.EXP_DATE, STK.IS_INTER_STATE, STK.DUTY_BY_SELF, " 
                                                + " STK.MRP, STK.COST_WITH_TAX, STK.COST_WITHOUT_TAX, STK.PRICE_WITH_TAX, " 
                                                + " STK.PRICE_WITHOUT_TAX, STK.FIXED_DISCOUNT, STK.APPLY_FROM, " 
                                                + " STK.VAT_IN_UNIT, "  
                                                + " STK.VAT_IN_SUB_UNIT, STK.ADV_LAVY_IN_UNIT, STK.ADV_LAVY_IN_SUB_UNIT, "  
                                                + " STK.FEES_IN_UNIT, STK.FEES_IN_SUBUNIT, "
                                                + " STK.LIT_FEE_IN_UNIT, STK.LIT_FEES_IN_SUBUNIT, "  
                                                + " STK.RLF_IN_UNIT, STK.RLF_IN_SUBUNIT, "  
                                                + " STK.EXCISE_OPENING_STOCK, STK.EXCISE_OPENING_DATE, " 
                                                + " STK.CLOSING_STOCK, "   
                                                + " STK.CLOSING_STOCK * STK.PRICE_WITHOUT_TAX/CAST(IM.BTL_PER_CASE AS DECIMAL(20, 6)) AS CLOSING_VALUE , "
                                                + " IM.LPL_IN_SUB_UNIT * STK.CLOSING_STOCK AS TOTAL_LPL, "
                                                + " IM.BL_IN_SUB_UNIT * STK.CLOSING_STOCK AS TOTAL_BL "
                                                
                                                + " FROM APP.INVENTORY_PRICE_N_STOCK STK "
 
                                                + " INNER JOIN INVENTORY_MASTER IM ON IM.ID = STK.INV_ID"
                                                + " INNER JOIN INVENTORY_CATEGORY GRP ON GRP.ID = IM.GROUP_ID "
                                                + " INNER JOIN INVENTORY_CATEGORY CAT ON CAT.ID = IM.CATEGORY_ID "
                                                + " WHERE IM.IS_ACTIVE = 'YES' ";

}
