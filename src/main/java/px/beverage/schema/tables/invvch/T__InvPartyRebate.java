/*
 * Declares INV_PARTY_REBATE, whose rows link a CAT_ID and a LEDGER_ID, both marked @Index, to two
 * DECIMAL(14, 2) amounts.
 */
package px.beverage.schema.tables.invvch;

import app.db.schema.DataType;
import app.db.schema.Index;
import app.db.schema.Table;

@Table (tableName = "INV_PARTY_REBATE")
public interface T__InvPartyRebate
{
    @DataType (type = "BIGINT PRIMARY KEY GENERATED ALWAYS AS IDENTITY (START WITH 1, INCREMENT BY 1)") public static final String ID = "ID";

    @Index
    @DataType (type = "BIGINT") public static final String CAT_ID = "CAT_ID";

    @Index
    @DataType (type = "BIGINT") public static final String LEDGER_ID = "LEDGER_ID";

    // DECIMAL(14, 2) caps each value at 999999999999.99, with twelve digits before the point and
    // two after.
    @DataType (type = "DECIMAL(14, 2)") public static final String DISC_A = "DISC_A";
    @DataType (type = "DECIMAL(14, 2)") public static final String DISC_P = "DISC_P";

}
