/*
 * Declares the INVENTORY_MASTER table. @Table gives its name, and each String constant is a column
 * name whose @DataType holds the SQL type and constraints for that column. GROUP_ID and
 * CATEGORY_ID carry @Index and the other columns do not. Interface fields are implicitly public
 * static final, so the written modifiers change nothing.
 */
package px.beverage.schema.tables.inv;

import app.db.schema.DataType;
import app.db.schema.Index;
import app.db.schema.Table;

@Table (tableName = "INVENTORY_MASTER")
public interface T__InventoryMaster
{
    // GENERATED ALWAYS AS IDENTITY makes the database assign ID, starting at 1 and rising by 1 per
    // row, so inserts must leave this column out rather than supply a value.
    @DataType (type = "BIGINT PRIMARY KEY GENERATED ALWAYS AS IDENTITY (START WITH 1, INCREMENT BY 1) ") public static final String ID = "ID";
    @DataType (type = "VARCHAR(50)") public static final String CODE = "CODE";
    @DataType (type = "VARCHAR(150)") public static final String NAME = "NAME";
    @DataType (type = "VARCHAR(150)") public static final String BRAND_NAME = "BRAND_NAME";
    @DataType (type = "VARCHAR(100)") public static final String SHORT_NAME = "SHORT_NAME";
    @DataType (type = "VARCHAR(100)") public static final String INV_TYPE = "INV_TYPE";

    @Index
    @DataType (type = "BIGINT") public static final String GROUP_ID = "GROUP_ID";

    @Index
    @DataType (type = "BIGINT") public static final String CATEGORY_ID = "CATEGORY_ID";
    @DataType (type = "BIGINT") public static final String COMPANY_ID = "COMPANY_ID";

    @DataType (type = "INTEGER") public static final String PACKING = "PACKING";
    // L_PROOF and the unit measures below are DOUBLE, which is binary floating point, unlike the
    // fixed-point DECIMAL columns elsewhere in the schema.
    @DataType (type = "DOUBLE") public static final String L_PROOF = "L_PROOF";
    @DataType (type = "DOUBLE") public static final String WEIGHT_IN_UNIT = "WEIGHT_IN_UNIT";
    @DataType (type = "DOUBLE") public static final String LPL_IN_UNIT = "LPL_IN_UNIT";
    @DataType (type = "DOUBLE") public static final String BL_IN_UNIT = "BL_IN_UNIT";

    @DataType (type = "DOUBLE") public static final String LPL_IN_SUB_UNIT = "LPL_IN_SUB_UNIT";
    @DataType (type = "DOUBLE") public static final String BL_IN_SUB_UNIT = "BL_IN_SUB_UNIT";
    @DataType (type = "INTEGER") public static final String BTL_PER_CASE = "BTL_PER_CASE";
    @DataType (type = "INTEGER") public static final String TRANSPORT_TYPE = "TRANSPORT_TYPE";
    @DataType (type = "DOUBLE") public static final String TRANSIT_BRKG_ALLOWANCE = "TRANSIT_BRKG_ALLOWANCE";
    @DataType (type = "DOUBLE") public static final String GODOWN_BRKG_ALLOWANCE = "GODOWN_BRKG_ALLOWANCE";

    // Creation and modification times are held as BIGINT numbers, not SQL date types, so no date
    // handling comes from the column definition itself.
    @DataType (type = "BIGINT") public static final String CREATE_ON = "CREATE_ON";
    @DataType (type = "BIGINT") public static final String MODIFY_ON = "MODIFY_ON";
    @DataType (type = "VARCHAR(100)") public static final String CREATE_BY = "CREATE_BY";
    @DataType (type = "VARCHAR(100)") public static final String MODIFY_BY = "MODIFY_BY";

    @DataType (type = "VARCHAR(3) DEFAULT 'YES' ") public static final String IS_ACTIVE = "IS_ACTIVE";

}
