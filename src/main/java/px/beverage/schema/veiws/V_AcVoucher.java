/*
 * Defines CREATE VIEW statements for account vouchers as string constants. Executing one creates
 * its view, and AC_VOUCHER and LEDGER_MASTER must already exist. Every view resolves both sides of
 * a voucher by joining LEDGER_MASTER twice, once on DR_LEDGER_ID and once on CR_LEDGER_ID. Every
 * view keeps only vouchers whose IS_ACTIVE is 'YES'. The typed views differ from the general one
 * only by a VCH_TYPE filter and by which ledger columns they add.
 */
package px.beverage.schema.veiws;

public interface V_AcVoucher {
    
    /**
     * Covers every voucher type. Both joins are INNER, so a voucher drops out if either ledger id
     * has no LEDGER_MASTER row. For example, a voucher with DR_LEDGER_ID 5 and CR_LEDGER_ID 9
     * gives one row, with ledger 5's name as DR_LEDGER_NAME and ledger 9's as CR_LEDGER_NAME. It
     * gives no row at all if ledger 9 is missing.
     */
    public static final String VIEW_AC_VOUCHER = "CREATE VIEW VIEW_AC_VOUCHER AS "
                                    + " SELECT VCH.*, "
                                    + " LM.LEDGER_NAME AS DR_LEDGER_NAME, "
                                    + " LM.CHILD_GROUP_ID AS DR_LEDGER_GROUP, "
                                    + " LM2.LEDGER_NAME AS CR_LEDGER_NAME, "
                                    + " LM2.CHILD_GROUP_ID AS CR_LEDGER_GROUP "
                                    + " FROM AC_VOUCHER VCH "
                                    + " INNER JOIN LEDGER_MASTER LM ON VCH.DR_LEDGER_ID = LM.ID "
                                    + " INNER JOIN LEDGER_MASTER LM2 ON VCH.CR_LEDGER_ID = LM2.ID "
                                    + " WHERE VCH.IS_ACTIVE = 'YES' ";
    
    /**
     * Same shape as VIEW_AC_VOUCHER, restricted to VCH_TYPE 'PAYMENT'. RECEIPT below differs only
     * in the type value, and both carry each side's CHILD_GROUP_ID as well as its name.
     */
    public static final String PAYMENT = " CREATE VIEW PAYMENT AS "
                                    + " SELECT VCH.*, "
                                    + " LM.LEDGER_NAME AS DR_LEDGER_NAME, "
                                    + " LM.CHILD_GROUP_ID AS DR_LEDGER_GROUP, "
                                    + " LM2.LEDGER_NAME AS CR_LEDGER_NAME, "
                                    + " LM2.CHILD_GROUP_ID AS CR_LEDGER_GROUP "
                                    + " FROM AC_VOUCHER VCH "
                                    + " INNER JOIN LEDGER_MASTER LM ON VCH.DR_LEDGER_ID = LM.ID "
                                    + " INNER JOIN LEDGER_MASTER LM2 ON VCH.CR_LEDGER_ID = LM2.ID "
                                    + " WHERE VCH.VCH_TYPE = 'PAYMENT' AND VCH.IS_ACTIVE = 'YES' ";
    
    public static final String RECEIPT = " CREATE VIEW RECEIPT AS "
                                    + " SELECT VCH.*, "
                                    + " LM.LEDGER_NAME AS DR_LEDGER_NAME, "
                                    + " LM.CHILD_GROUP_ID AS DR_LEDGER_GROUP, "
                                    + " LM2.LEDGER_NAME AS CR_LEDGER_NAME, "
                                    + " LM2.CHILD_GROUP_ID AS CR_LEDGER_GROUP "
                                    + " FROM AC_VOUCHER VCH "
                                    + " INNER JOIN LEDGER_MASTER LM ON VCH.DR_LEDGER_ID = LM.ID "
                                    + " INNER JOIN LEDGER_MASTER LM2 ON VCH.CR_LEDGER_ID = LM2.ID "
                                    + " WHERE VCH.VCH_TYPE = 'RECEIPT' AND VCH.IS_ACTIVE = 'YES' ";
    
    /**
     * JOURNAL, CREDIT_NOTE, DEBIT_NOTE and CONTRA select only the two ledger names, without
     * DR_LEDGER_GROUP or CR_LEDGER_GROUP. Code that reads those group columns can use only the
     * first three views.
     */
    public static final String JOURNAL = " CREATE VIEW JOURNAL AS "
                                    + " SELECT VCH.*, LM.LEDGER_NAME AS DR_LEDGER_NAME, LM2.LEDGER_NAME AS CR_LEDGER_NAME "
                                    + " FROM AC_VOUCHER VCH "
                                    + " INNER JOIN LEDGER_MASTER LM ON VCH.DR_LEDGER_ID = LM.ID "
                                    + " INNER JOIN LEDGER_MASTER LM2 ON VCH.CR_LEDGER_ID = LM2.ID "
                                    + " WHERE VCH.VCH_TYPE = 'JOURNAL' AND VCH.IS_ACTIVE = 'YES' ";
    
    /**
     * The type value here and in DEBIT_NOTE contains a space ('CREDIT NOTE'), unlike the
     * underscored view name. The filter matches only vouchers stored with exactly that spelling
     * and case.
     */
    public static final String CREDIT_NOTE = " CREATE VIEW CREDIT_NOTE AS "
                                    + " SELECT VCH.*, LM.LEDGER_NAME AS DR_LEDGER_NAME, LM2.LEDGER_NAME AS CR_LEDGER_NAME "
                                    + " FROM AC_VOUCHER VCH "
                                    + " INNER JOIN LEDGER_MASTER LM ON VCH.DR_LEDGER_ID = LM.ID "
                                    + " INNER JOIN LEDGER_MASTER LM2 ON VCH.CR_LEDGER_ID = LM2.ID "
                                    + " WHERE VCH.VCH_TYPE = 'CREDIT NOTE' AND VCH.IS_ACTIVE = 'YES' ";
    
    public static final String DEBIT_NOTE = " CREATE VIEW DEBIT_NOTE AS "
                                    + " SELECT VCH.*, LM.LEDGER_NAME AS DR_LEDGER_NAME, LM2.LEDGER_NAME AS CR_LEDGER_NAME "
                                    + " FROM AC_VOUCHER VCH "
                                    + " INNER JOIN LEDGER_MASTER LM ON VCH.DR_LEDGER_ID = LM.ID "
                                    + " INNER JOIN LEDGER_MASTER LM2 ON VCH.CR_LEDGER_ID = LM2.ID "
                                    + " WHERE VCH.VCH_TYPE = 'DEBIT NOTE' AND VCH.IS_ACTIVE = 'YES' ";
    
    public static final String CONTRA = " CREATE VIEW CONTRA AS "
                                    + " SELECT VCH.*, LM.LEDGER_NAME AS DR_LEDGER_NAME, LM2.LEDGER_NAME AS CR_LEDGER_NAME "
                                    + " FROM AC_VOUCHER VCH "
                                    + " INNER JOIN LEDGER_MASTER LM ON VCH.DR_LEDGER_ID = LM.ID "
                                    + " INNER JOIN LEDGER_MASTER LM2 ON VCH.CR_LEDGER_ID = LM2.ID "
                                    + " WHERE VCH.VCH_TYPE = 'CONTRA' AND VCH.IS_ACTIVE = 'YES' ";
    
}
