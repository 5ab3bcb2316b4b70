/*
 * Declares INVENTORY_PRICE_N_STOCK. Its rows carry an INV_ID and BATCH_NO alongside batch dates,
 * cost and price figures, per-unit and per-sub-unit charges, and stock counts with matching money
 * values. @Table names the table, and each constant's @DataType holds the SQL definition for the
 * column of the same name. INV_ID is the only column here marked @Index.
 */
package px.beverage.schema.tables.inv;

import app.db.schema.DataType;
import app.db.schema.Index;
import app.db.schema.Table;

@Table (tableName = "INVENTORY_PRICE_N_STOCK")
public interface T__InventoryPricing
{
    @DataType (type = "BIGINT PRIMARY KEY GENERATED ALWAYS AS IDENTITY (START WITH 1, INCREMENT BY 1) ") public static final String ID = "ID";

    @Index
    @DataType (type = "BIGINT") public static final String INV_ID = "INV_ID";
    @DataType (type = "VARCHAR(50)") public static final String BATCH_NO = "BATCH_NO";

    // MFG_DATE and EXP_DATE are BIGINT numbers rather than SQL date types.
    @DataType (type = "BIGINT") public static final String MFG_DATE = "MFG_DATE";
    @DataType (type = "BIGINT") public static final String EXP_DATE = "EXP_DATE";
    // These are single-character flags: IS_INTER_STATE defaults to 'N' and DUTY_BY_SELF to 'Y'
    // when an insert omits them. IS_ACTIVE below is instead three characters wide with default
    // 'YES'.
    @DataType (type = "VARCHAR(1) DEFAULT 'N' ") public static final String IS_INTER_STATE = "IS_INTER_STATE";
    @DataType (type = "VARCHAR(1) DEFAULT 'Y' ") public static final String DUTY_BY_SELF = "DUTY_BY_SELF";

    // Money columns here are DECIMAL(30, 6), allowing up to 24 digits before the point and 6
    // after, so 12.345678 is kept exactly while a seventh decimal place does not fit.
    @DataType (type = "DECIMAL(30, 6)") public static final String MRP = "MRP";
    @DataType (type = "DECIMAL(30, 6)") public static final String COST_WITH_TAX = "COST_WITH_TAX";
    @DataType (type = "DECIMAL(30, 6)") public static final String COST_WITHOUT_TAX = "COST_WITHOUT_TAX";
    @DataType (type = "DECIMAL(30, 6)") public static final String PRICE_WITH_TAX = "PRICE_WITH_TAX";
    @DataType (type = "DECIMAL(30, 6)") public static final String PRICE_WITHOUT_TAX = "PRICE_WITHOUT_TAX";
    @DataType (type = "DECIMAL(30, 6)") public static final String FIXED_DISCOUNT = "FIXED_DISCOUNT";

    @DataType (type = "DECIMAL(30, 6)") public static final String VAT_IN_UNIT = "VAT_IN_UNIT";
    @DataType (type = "DECIMAL(30, 6)") public static final String VAT_IN_SUB_UNIT = "VAT_IN_SUB_UNIT";

    @DataType (type = "DECIMAL(30, 6)") public static final String ADV_LAVY_IN_UNIT = "ADV_LAVY_IN_UNIT";
    @DataType (type = "DECIMAL(30, 6)") public static final String ADV_LAVY_IN_SUB_UNIT = "ADV_LAVY_IN_SUB_UNIT";

    @DataType (type = "DECIMAL(30, 6)") public static final String FEES_IN_UNIT = "FEES_IN_UNIT";
    @DataType (type = "DECIMAL(30, 6)") public static final String FEES_IN_SUBUNIT = "FEES_IN_SUBUNIT";
    @DataType (type = "DECIMAL(30, 6)") public static final String LIT_FEE_IN_UNIT = "LIT_FEE_IN_UNIT";
    @DataType (type = "DECIMAL(30, 6)") public static final String LIT_FEES_IN_SUBUNIT = "LIT_FEES_IN_SUBUNIT";
    @DataType (type = "DECIMAL(30, 6)") public static final String RLF_IN_UNIT = "RLF_IN_UNIT";
    @DataType (type = "DECIMAL(30, 6)") public static final String RLF_IN_SUBUNIT = "RLF_IN_SUBUNIT";



    // Stock counts are whole INTEGER values, while the value columns below are DECIMAL with six
    // decimals, so a count of 10 can pair with a value of 1234.500000.
    @DataType (type = "INTEGER") public static final String OPENING_STOCK = "OPENING_STOCK";
    @DataType (type = "INTEGER") public static final String INWARD_STOCK = "INWARD_STOCK";
    @DataType (type = "INTEGER") public static final String LOST_STOCK = "LOST_STOCK";
    @DataType (type = "INTEGER") public static final String OUTWARD_STOCK = "OUTWARD_STOCK";
    @DataType (type = "INTEGER") public static final String CLOSING_STOCK = "CLOSING_STOCK";

    @DataType (type = "DECIMAL(30, 6)") public static final String OPENING_VALUE = "OPENING_VALUE";
    @DataType (type = "DECIMAL(30, 6)") public static final String OUTWARD_VALUE = "OUTWARD_VALUE";
    @DataType (type = "DECIMAL(30, 6)") public static final String INWARD_VALUE = "INWARD_VALUE";
    @DataType (type = "DECIMAL(30, 6)") public static final String LOST_VALUE = "LOST_VALUE";
    @DataType (type = "DECIMAL(30, 6)") public static final String CLOSING_VALUE = "CLOSING_VALUE";

    @DataType (type = "VARCHAR(10)") public static final String CURRENCY = "CURRENCY";
    // APPLY_FROM and the audit times, like the batch dates above, are plain BIGINT numbers.
    @DataType (type = "BIGINT") public static final String APPLY_FROM = "APPLY_FROM";
    @DataType (type = "BIGINT") public static final String CREATE_ON = "CREATE_ON";
    @DataType (type = "BIGINT") public static final String MODIFY_ON = "MODIFY_ON";
    @DataType (type = "VARCHAR(100)") public static final String CREATE_BY = "CREATE_BY";
    @DataType (type = "VARCHAR(100)") public static final String MODIFY_BY = "MODIFY_BY";
    @DataType (type = "VARCHAR(3) DEFAULT 'YES'") public static final String IS_ACTIVE = "IS_ACTIVE";


    // EXCISE_OPENING_STOCK and its date are columns separate from OPENING_STOCK above, so the two
    // opening figures can hold different values.
    @DataType (type = "INTEGER") public static final String EXCISE_OPENING_STOCK = "EXCISE_OPENING_STOCK";
    @DataType (type = "BIGINT") public static final String EXCISE_OPENING_DATE = "EXCISE_OPENING_DATE";

}
