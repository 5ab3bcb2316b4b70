/*
 * Declares EXCISE_IO. Its rows pair an item, with its name, size and bottles per case, plus
 * category and group IDs and names, with a period given three ways (MONTH_YEAR, LONGDATE,
 * DMY_DATE). Each row also holds opening, inward, outward, breakage and closing stock figures.
 * Names are stored alongside IDs in each row, so a row reads without a join.
 */
package px.beverage.schema.tables.invvch;

import app.db.schema.DataType;
import app.db.schema.Index;
import app.db.schema.Table;

@Table (tableName = "EXCISE_IO")
public interface T__Excise_IO
{
    @DataType (type = "BIGINT PRIMARY KEY GENERATED ALWAYS AS IDENTITY (START WITH 1, INCREMENT BY 1)") public static final String ID = "ID";

    // ITEM_ID and DMY_DATE are the two columns marked @Index.
    @Index
    @DataType (type = "BIGINT") public static final String ITEM_ID = "ITEM_ID";
    @DataType (type = "VARCHAR(250)") public static final String ITEM_NAME = "ITEM_NAME";
    @DataType (type = "INTEGER") public static final String ITEM_SIZE = "ITEM_SIZE";
    @DataType (type = "INTEGER") public static final String BTL_PER_CASE = "BTL_PER_CASE";

    @DataType (type = "BIGINT") public static final String CATEGORY_ID = "CATEGORY_ID";
    @DataType (type = "VARCHAR(250)") public static final String CATEGORY_NAME = "CATEGORY_NAME";

    @DataType (type = "BIGINT") public static final String GROUP_ID = "GROUP_ID";
    @DataType (type = "VARCHAR(250)") public static final String GROUP_NAME = "GROUP_NAME";

    @DataType (type = "INTEGER") public static final String MONTH_YEAR = "MONTH_YEAR";
    @DataType (type = "BIGINT") public static final String LONGDATE = "LONGDATE";

    // VARCHAR(10) holds the date as text of at most ten characters.
    @Index
    @DataType (type = "VARCHAR(10)") public static final String DMY_DATE = "DMY_DATE";

    // Stock figures are DECIMAL(30, 6), so unlike the INTEGER stock counts in
    // INVENTORY_PRICE_N_STOCK they can hold fractions such as 2.5.
    @DataType (type = "DECIMAL(30, 6)") public static final String OPENING_STOCK = "OPENING_STOCK";
    @DataType (type = "DECIMAL(30, 6)") public static final String INWARD_STOCK = "INWARD_STOCK";
    @DataType (type = "DECIMAL(30, 6)") public static final String OUTWARD_STOCK = "OUTWARD_STOCK";
    @DataType (type = "DECIMAL(30, 6)") public static final String TRANSIT_BRKG = "TRANSIT_BRKG";
    @DataType (type = "DECIMAL(30, 6)") public static final String GODOWN_BRKG = "GODOWN_BRKG";
    @DataType (type = "DECIMAL(30, 6)") public static final String CLOSING_STOCK = "CLOSING_STOCK";
    @DataType (type = "VARCHAR(3) DEFAULT 'YES'") public static final String IS_ACTIVE = "IS_ACTIVE";

}
