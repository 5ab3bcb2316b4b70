/*
 * Holds CREATE VIEW statements over INV_VOUCHER_MASTER that add the party's LEDGER_NAME to each
 * master row. The general view keeps every master whose IS_ACTIVE is 'Y'. Each other view is the
 * same query with one more VCH_GROUP filter, and those filters use distinct constants. A master
 * therefore appears in the general view and in at most one group view.
 */
package px.beverage.schema.veiws;

public interface V_InvVchMaster {
    /**
     * The LEFT JOIN keeps a master whose LEDGER_ID is null or matches no ledger. For such a master
     * LEDGER_NAME comes back null, so readers have to allow for it.
     */
    public static final String VIEW_INV_VOUCHER_MASTER = "CREATE VIEW VIEW_INV_VOUCHER_MASTER AS "
                                                + "SELECT  IVM.*, LM.LEDGER_NAME  "
                                                + " FROM INV_VOUCHER_MASTER IVM "
                                                + " LEFT JOIN LEDGER_MASTER LM ON LM.ID = IVM.LEDGER_ID "
                                                + " WHERE IVM.IS_ACTIVE = 'Y' ";
    
    /**
     * The SALE, CHALLAN, PURCHASE, PROFORMA and ADJUSTMENT views differ only by the quoted group
     * value. That value must equal the stored VCH_GROUP exactly for a row to appear.
     */
    public static final String VIEW_SALE_MASTER = "CREATE VIEW VIEW_SALE_MASTER AS "
                                                + "SELECT  IVM.*, LM.LEDGER_NAME  "
                                                + " FROM INV_VOUCHER_MASTER IVM "
                                                + " LEFT JOIN LEDGER_MASTER LM ON LM.ID = IVM.LEDGER_ID "
                                                + " WHERE IVM.VCH_GROUP = 'SALE' AND IVM.IS_ACTIVE = 'Y' ";
    
    public static final String VIEW_CHALLAN_MASTER = "CREATE VIEW VIEW_CHALLAN_MASTER AS "
                                                + "SELECT  IVM.*, LM.LEDGER_NAME  "
                                                + " FROM INV_VOUCHER_MASTER IVM "
                                                + " LEFT JOIN LEDGER_MASTER LM ON LM.ID = IVM.LEDGER_ID "
                                                + " WHERE IVM.VCH_GROUP = 'CHALLAN' AND IVM.IS_ACTIVE = 'Y' ";
    
    public static final String VIEW_PURCHASE_MASTER = "CREATE VIEW VIEW_PURCHASE_MASTER AS "
                                                + "SELECT  IVM.*, LM.LEDGER_NAME  "
                                                + " FROM INV_VOUCHER_MASTER IVM "
                                                + " LEFT JOIN LEDGER_MASTER LM ON LM.ID = IVM.LEDGER_ID "
                                                + " WHERE IVM.VCH_GROUP = 'PURCHASE' AND IVM.IS_ACTIVE = 'Y' ";
    
    public static final String VIEW_PROFORMA_MASTER = "CREATE VIEW VIEW_PROFORMA_MASTER AS "
                                                + "SELECT  IVM.*, LM.LEDGER_NAME  "
                                                + " FROM INV_VOUCHER_MASTER IVM "
                                                + " LEFT JOIN LEDGER_MASTER LM ON LM.ID = IVM.LEDGER_ID "
                                                + " WHERE IVM.VCH_GROUP = 'PROFORMA' AND IVM.IS_ACTIVE = 'Y' ";
    
    /**
     * Despite the LOST in its name, this view selects masters whose VCH_GROUP is 'BREAKAGE'.
     */
    public static final String VIEW_LOST_MASTER = "CREATE VIEW VIEW_LOST_MASTER AS "
                                                + "SELECT  IVM.*, LM.LEDGER_NAME  "
                                                + " FROM INV_VOUCHER_MASTER IVM "
                                                + " LEFT JOIN LEDGER_MASTER LM ON LM.ID = IVM.LEDGER_ID "
                                                + " WHERE IVM.VCH_GROUP = 'BREAKAGE' AND IVM.IS_ACTIVE = 'Y' ";
    
    public static final String VIEW_ADJUSTMENT_MASTER = "CREATE VIEW VIEW_ADJUSTMENT_MASTER AS "
                                                + "SELECT  IVM.*, LM.LEDGER_NAME  "
                                                + " FROM INV_VOUCHER_MASTER IVM "
                                                + " LEFT JOIN LEDGER_MASTER LM ON LM.ID = IVM.LEDGER_ID "
                                                + " WHERE IVM.VCH_GROUP = 'ADJUSTMENT' AND IVM.IS_ACTIVE = 'Y' ";
}
