/*
 * Declares EXCISE_IO_CAT, which has the same period and stock columns as EXCISE_IO. In place of
 * item columns, its rows carry group and category IDs and names plus PACKING and BTL_PER_CASE.
 * Only DMY_DATE is marked @Index here.
 */
package px.beverage.schema.tables.invvch;

import app.db.schema.DataType;
import app.db.schema.Index;
import app.db.schema.Table;

@Table (tableName = "EXCISE_IO_CAT")
public interface T__Excise_IO_Cat
{
    // The database assigns ID from 1 upward, so inserts leave it out.
    @DataType (type = "BIGINT PRIMARY KEY GENERATED ALWAYS AS IDENTITY (START WITH 1, INCREMENT BY 1)") public static final String ID = "ID";
    @DataType (type = "BIGINT") public static final String GROUP_ID = "GROUP_ID";
    @DataType (type = "VARCHAR(250)") public static final String GROUP_NAME = "GROUP_NAME";

    @DataType (type = "BIGINT") public static final String CATEGORY_ID = "CATEGORY_ID";
    @DataType (type = "VARCHAR(250)") public static final String CATEGORY_NAME = "CATEGORY_NAME";
    @DataType (type = "INTEGER") public static final String PACKING = "PACKING";

    @DataType (type = "INTEGER") public static final String BTL_PER_CASE = "BTL_PER_CASE";

    @DataType (type = "INTEGER") public static final String MONTH_YEAR = "MONTH_YEAR";
    @DataType (type = "BIGINT") public static final String LONGDATE = "LONGDATE";

    @Index
    @DataType (type = "VARCHAR(10)") public static final String DMY_DATE = "DMY_DATE";

    // DECIMAL(30, 6) allows 24 integer and 6 fractional digits for each stock figure.
    @DataType (type = "DECIMAL(30, 6)") public static final String OPENING_STOCK = "OPENING_STOCK";
    @DataType (type = "DECIMAL(30, 6)") public static final String INWARD_STOCK = "INWARD_STOCK";
    @DataType (type = "DECIMAL(30, 6)") public static final String OUTWARD_STOCK = "OUTWARD_STOCK";
    @DataType (type = "DECIMAL(30, 6)") public static final String TRANSIT_BRKG = "TRANSIT_BRKG";
    @DataType (type = "DECIMAL(30, 6)") public static final String GODOWN_BRKG = "GODOWN_BRKG";
    @DataType (type = "DECIMAL(30, 6)") public static final String CLOSING_STOCK = "CLOSING_STOCK";
    @DataType (type = "VARCHAR(3) DEFAULT 'YES'") public static final String IS_ACTIVE = "IS_ACTIVE";

}
