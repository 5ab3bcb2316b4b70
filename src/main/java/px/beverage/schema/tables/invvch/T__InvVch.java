/*
 * Declares INV_VOUCHER. Each row carries a voucher type and number, a MASTER_ID and ITEM_ID (both
 * marked @Index) and an IO_TYPE. It also holds per-unit rates, quantities in several measures, and
 * charge, discount, tax and total amounts. @Table gives the table name, and each @DataType gives
 * the SQL definition of its column.
 */
package px.beverage.schema.tables.invvch;

import app.db.schema.DataType;
import app.db.schema.Index;
import app.db.schema.Table;

@Table (tableName = "INV_VOUCHER")
public interface T__InvVch
{
    // This is an identity column: the database numbers rows from 1, so inserts omit ID.
    @DataType (type = "BIGINT PRIMARY KEY GENERATED ALWAYS AS IDENTITY (START WITH 1, INCREMENT BY 1)") public static final String ID = "ID";
    @DataType (type = "VARCHAR(50)") public static final String VCH_TYPE = "VCH_TYPE";
    @DataType (type = "VARCHAR(50)") public static final String VCH_NO = "VCH_NO";

    @Index
    @DataType (type = "BIGINT") public static final String MASTER_ID = "MASTER_ID";

    @Index
    @DataType (type = "BIGINT") public static final String ITEM_ID = "ITEM_ID";

    // IO_TYPE is free text of up to 50 characters, and the column definition constrains no values.
    @DataType (type = "VARCHAR(50)") public static final String IO_TYPE = "IO_TYPE";

    //Value in Rs.
    @DataType (type = "DECIMAL(30, 2)") public static final String MRP = "MRP";
    // Per-unit rates keep two decimals, against six for the price columns in
    // INVENTORY_PRICE_N_STOCK, so 12.345678 fits there in full but not here.
    @DataType (type = "DECIMAL(30, 2)") public static final String PRICE_PER_UNIT = "PRICE_PER_UNIT";
    @DataType (type = "DECIMAL(30, 2)") public static final String VAT_PERCENTAGE = "VAT_PERCENTAGE";
    @DataType (type = "DECIMAL(30, 2)") public static final String VAT_PER_UNIT = "VAT_PER_UNIT";
    @DataType (type = "DECIMAL(30, 2)") public static final String ADV_LAVY_PER_UNIT = "ADV_LAVY_PER_UNIT";

    @DataType (type = "DECIMAL(30, 2)") public static final String FEES_PER_UNIT = "FEES_PER_UNIT";
    @DataType (type = "DECIMAL(30, 2)") public static final String G_FEES_PER_UNIT = "G_FEES_PER_UNIT";
    @DataType (type = "DECIMAL(30, 2)") public static final String LIT_FEES_PER_UNIT = "LIT_FEES_PER_UNIT";
    @DataType (type = "DECIMAL(30, 2)") public static final String RLF_PER_UNIT = "RLF_PER_UNIT";

    // WEIGHT_PER_UNIT keeps six decimals, unlike the two-decimal money columns around it.
    @DataType (type = "DECIMAL(30, 6)") public static final String WEIGHT_PER_UNIT = "WEIGHT_PER_UNIT";

    @DataType (type = "DECIMAL(30, 2)") public static final String PRODUCT_VALUE = "PRODUCT_VALUE";

    // product value basically will be before tax and vat value after vat
    @DataType (type = "DECIMAL(30, 2)") public static final String PRODUCT_VALUE_INCL_TAX = "PRODUCT_VALUE_INCL_TAX";

    // ITEM_CURRENCY takes up to 10 characters. CONVERSION_RATE has only two decimal places, so a
    // rate such as 0.0125 does not fit at full precision.
    @DataType (type = "VARCHAR(10)") public static final String ITEM_CURRENCY = "ITEM_CURRENCY";
    @DataType (type = "DECIMAL(30, 2)") public static final String CONVERSION_RATE = "CONVERSION_RATE";

    @DataType (type = "VARCHAR(50)") public static final String BATCH_NO = "BATCH_NO";
    @DataType (type = "VARCHAR(50)") public static final String UNIT = "UNIT";

    //Unit
    @DataType (type = "INTEGER") public static final String QNTY_BILLED = "QNTY_BILLED";
    // Unit and sub-unit quantities are whole INTEGER counts, while QNTY_BL and QNTY_LPL below
    // allow two decimals.
    @DataType (type = "INTEGER") public static final String QNTY_IN_UNIT = "QNTY_IN_UNIT";
    @DataType (type = "INTEGER") public static final String QNTY_IN_SUBUNIT = "QNTY_IN_SUBUNIT";

    @DataType (type = "INTEGER") public static final String QNTY_STOCKIO = "QNTY_STOCKIO";
    @DataType (type = "DECIMAL(30, 2)") public static final String QNTY_BL = "QNTY_BL";
    @DataType (type = "DECIMAL(30, 2)") public static final String QNTY_LPL = "QNTY_LPL";

    // Weight in Kg
    @DataType (type = "DECIMAL(30, 6)") public static final String WEIGHT = "WEIGHT";

    //Value in Rs.
    @DataType (type = "DECIMAL(30, 2)") public static final String VAT_AMOUNT = "VAT_AMOUNT";
    @DataType (type = "DECIMAL(30, 2)") public static final String ADV_LAVY_AMOUNT = "ADV_LAVY_AMOUNT";
    @DataType (type = "DECIMAL(30, 2)") public static final String FEES = "FEES";
    @DataType (type = "DECIMAL(30, 2)") public static final String G_FEES = "G_FEES";
    @DataType (type = "DECIMAL(30, 2)") public static final String LIT_FEES_AMOUNT = "LIT_FEES_AMOUNT";
    @DataType (type = "DECIMAL(30, 2)") public static final String RLF_AMOUNT = "RLF_AMOUNT";
    @DataType (type = "DECIMAL(30, 2)") public static final String MRP_TOTAL = "MRP_TOTAL";

    @DataType (type = "DECIMAL(30, 2)") public static final String ITEM_TOTAL = "ITEM_TOTAL";
    // BILLED_AMOUNT, SHIPPED_AMOUNT and UNBILLED_AMOUNT are separate columns, so each is stored as
    // given rather than derived by the database.
    @DataType (type = "DECIMAL(30, 2)") public static final String BILLED_AMOUNT = "BILLED_AMOUNT";
    @DataType (type = "DECIMAL(30, 2)") public static final String SHIPPED_AMOUNT = "SHIPPED_AMOUNT";
    @DataType (type = "DECIMAL(30, 2)") public static final String UNBILLED_AMOUNT = "UNBILLED_AMOUNT";

    // Discount and tax each have a percentage column and an amount column. Nothing in the
    // definitions ties one to the other or to AMOUNT_AFTER_DISCOUNT.
    @DataType (type = "DECIMAL(30, 2)") public static final String DISC_PERCENTAGE = "DISC_PERCENTAGE";
    @DataType (type = "DECIMAL(30, 2)") public static final String DISC_AMOUNT = "DISC_AMOUNT";
    @DataType (type = "DECIMAL(30, 2)") public static final String AMOUNT_AFTER_DISCOUNT = "AMOUNT_AFTER_DISCOUNT";
    @DataType (type = "DECIMAL(30, 2)") public static final String TAX_PERCENTAGE = "TAX_PERCENTAGE";
    @DataType (type = "DECIMAL(30, 2)") public static final String TAX_AMOUNT = "TAX_AMOUNT";
    @DataType (type = "DECIMAL(30, 2)") public static final String TOTAL_AMOUNT = "TOTAL_AMOUNT";
    // This column is three characters wide with default 'YES', matching IS_ACTIVE in the other
    // tables.
    @DataType (type = "VARCHAR(3) DEFAULT 'YES'") public static final String IS_ACTIVE = "IS_ACTIVE";

}
