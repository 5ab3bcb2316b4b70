/*
 * Describes the LEDGER_ACCOUNT table for CheckUpgrade. Each field value is a column name, followed
 * in the DDL by its @DataType text.
 */
package px.beverage.schema.tables.ac;

import app.db.schema.DataType;
import app.db.schema.Table;

@Table (tableName = "LEDGER_ACCOUNT")
public interface T__LedgerAccount
{
    @DataType (type = "BIGINT PRIMARY KEY GENERATED ALWAYS AS IDENTITY (START WITH 1, INCREMENT BY 1) ") public static final String ID = "ID";

    @DataType (type = "BIGINT") public static final String LEDGER_ID = "LEDGER_ID";
    @DataType (type = "BIGINT") public static final String LONGDATE = "LONGDATE";
    // DECIMAL(30, 2) stores amounts with exactly two decimal places.
    @DataType (type = "DECIMAL(30, 2)") public static final String DEBIT = "DEBIT";
    @DataType (type = "DECIMAL(30, 2)") public static final String CREDIT = "CREDIT";
    @DataType (type = "VARCHAR(3) DEFAULT 'YES'") public static final String IS_ACTIVE = "IS_ACTIVE";
}
