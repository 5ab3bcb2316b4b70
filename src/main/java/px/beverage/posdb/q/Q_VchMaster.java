/*
 * SQL text for voucher, challan and proforma lookups; each ? is bound by the caller in the order
 * it appears, and most queries read database views rather than base tables.
 */
package px.beverage.posdb.q;

public interface Q_VchMaster {
    
    String VIEW_INV_VOUCHER_MASTER  = "VIEW_INV_VOUCHER_MASTER";
    
    String SELECT_ALL = "SELECT * FROM " + VIEW_INV_VOUCHER_MASTER + " ";
    
    /**
     * Reads the base table instead of the view and matches only active rows; bind the voucher type
     * first, then the number.
     */
    String SELECT_ID = "SELECT ID FROM INV_VOUCHER_MASTER WHERE VCH_TYPE = ? AND VOUCHER_NO = ? AND IS_ACTIVE = 'Y' ";
    
    String BY_ID = SELECT_ALL
               + " WHERE ID = ? ";
       
    String BY_PARENT = SELECT_ALL
               + " WHERE PARENT_ID = ? ";
    
    String BY_ORDER_NO = SELECT_ALL
               + " WHERE ORDER_NO = ? ";
    
    /**
     * Both date bounds are inclusive, and the newest serial number comes first.
     */
    String BY_DATE =    SELECT_ALL + 
                  " WHERE LONGDATE >= ? AND LONGDATE <= ? ORDER BY SL_NO DESC";
    
    String BY_VCH_GROUP =    SELECT_ALL + 
                  " WHERE VCH_GROUP = ? AND ( LONGDATE >= ? AND LONGDATE <= ? ) ORDER BY SL_NO DESC";

    String CHALLAN = "SELECT * FROM VIEW_CHALLAN_MASTER ";
    /**
     * Under SQL comparison rules, a row whose CONVERTED is null also fails this test and is left
     * out.
     */
    String CHALLAN_PENDING = CHALLAN + "WHERE LEDGER_ID = ? AND CONVERTED != 'YES'";
    String CHALLAN_DATEWISE =    CHALLAN + 
                             " WHERE LONGDATE >= ? AND LONGDATE <= ? ORDER BY SL_NO DESC";
    
    /**
     * Any wildcards must be part of the bound value.
     */
    String CHALLAN_SEARCH =    CHALLAN + 
            " WHERE LEDGER_NAME LIKE ? ORDER BY SL_NO DESC";
    
    String ORDER_BY_PARTY = "SELECT * FROM VIEW_PROFORMA_MASTER WHERE LEDGER_ID = ? AND CONVERTED != 'YES'";
}
