/*
 * Describes the AC_VOUCHER table for CheckUpgrade. Each public field holds a column name, and its
 * @DataType holds the SQL type text placed after that name.
 */
package px.beverage.schema.tables.ac;

import app.db.schema.DataType;
import app.db.schema.Table;

@Table (tableName = "AC_VOUCHER")
public interface T__AcVoucher
{
    @DataType (type = "BIGINT PRIMARY KEY GENERATED ALWAYS AS IDENTITY (START WITH 1, INCREMENT BY 1) ") public static final String ID = "ID";
    // Stored types: PAYMENT, RECEIPT, JOURNAL, CREDIT NOTE, DEBIT NOTE, CONTRA.
    @DataType (type = "VARCHAR(50)") public static final String VCH_TYPE = "VCH_TYPE";

    @DataType (type = "BIGINT") public static final String DR_LEDGER_ID = "DR_LEDGER_ID";

    @DataType (type = "BIGINT") public static final String CR_LEDGER_ID = "CR_LEDGER_ID";
    // Rows inserted without this column get YES.
    @DataType (type = "VARCHAR(3) DEFAULT 'YES'") public static final String IS_ACTIVE = "IS_ACTIVE";
}
