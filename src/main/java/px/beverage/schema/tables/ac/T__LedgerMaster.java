/*
 * Describes the LEDGER_MASTER table for CheckUpgrade. Each field value is a column name, and its
 * @DataType text follows that name in the DDL.
 */
package px.beverage.schema.tables.ac;

import app.db.schema.DataType;
import app.db.schema.Table;

@Table (tableName = "LEDGER_MASTER")
public interface T__LedgerMaster
{
    // The database numbers rows 1, 2, 3 and so on; GENERATED ALWAYS rejects explicit values on
    // insert.
    @DataType (type = "BIGINT PRIMARY KEY GENERATED ALWAYS AS IDENTITY (START WITH 1, INCREMENT BY 1) ") public static final String ID = "ID";
    @DataType (type = "VARCHAR(150)") public static final String LEDGER_NAME = "LEDGER_NAME";
    @DataType (type = "BIGINT") public static final String PARENT_GROUP_ID = "PARENT_GROUP_ID";
    @DataType (type = "BIGINT") public static final String CHILD_GROUP_ID = "CHILD_GROUP_ID";
    @DataType (type = "VARCHAR(3) DEFAULT 'YES'") public static final String IS_ACTIVE = "IS_ACTIVE";
}
