/*
 * Declares the INVENTORY_CATEGORY table as an interface of column-name constants. @Table supplies
 * the table name, and each constant's @DataType holds the SQL fragment that defines its column.
 * Every constant's value equals its own identifier, so code can name a column through the
 * constant, and a misspelt constant fails at compile time.
 */
package px.beverage.schema.tables.inv;

import app.db.schema.DataType;
import app.db.schema.Table;

@Table (tableName = "INVENTORY_CATEGORY")
public interface T__InventoryCategory
{
    @DataType (type = "BIGINT PRIMARY KEY GENERATED ALWAYS AS IDENTITY (START WITH 1, INCREMENT BY 1) ") public static final String ID = "ID";

    @DataType (type = "BIGINT") public static final String P_ID = "P_ID";
    @DataType (type = "INTEGER") public static final String DISPLAY_ORDER = "DISPLAY_ORDER";
    @DataType (type = "VARCHAR(100)") public static final String CATEGORY_NAME = "CATEGORY_NAME";

    @DataType (type = "DECIMAL(30, 2)") public static final String GODOWN_BRKG_P = "GODOWN_BRKG_P";
    @DataType (type = "DECIMAL(30, 2)") public static final String TRANSIT_BRKG_P = "TRANSIT_BRKG_P";

    @DataType (type = "DECIMAL(30, 2)") public static final String VAT_P = "VAT_P";
    @DataType (type = "DECIMAL(30, 2)") public static final String VAT_A = "VAT_A";
    @DataType (type = "DECIMAL(30, 2)") public static final String ADV_LEVY = "ADV_LEVY";

    @DataType (type = "DECIMAL(30, 2)") public static final String TRNS_FEE = "TRNS_FEE";
    // VARCHAR(3) fits 'YES' exactly; a row inserted without this column gets 'YES'.
    @DataType (type = "VARCHAR(3) DEFAULT 'YES'") public static final String IS_ACTIVE = "IS_ACTIVE";
}
