/*
 * Declares the columns of the INV_VOUCHER_TYPES table as string constants holding the column
 * names. Each constant carries its SQL type clause in @DataType, and @Table on the interface gives
 * the table name. A row holds naming and numbering settings plus a set of BIGINT ledger columns.
 */
package px.beverage.schema.tables.invvch;

import app.db.schema.DataType;
import app.db.schema.Table;

@Table(tableName = "INV_VOUCHER_TYPES")
public interface T__InvVchTypes {
	/**
	 * ID here is INTEGER, not BIGINT as in INV_VOUCHER_MASTER. GENERATED ALWAYS means the database
	 * assigns it from 1 upward, so inserts leave it out.
	 */
	@DataType(type = "INTEGER PRIMARY KEY GENERATED ALWAYS AS IDENTITY (START WITH 1, INCREMENT BY 1)")
	static final String ID = "ID";

	@DataType(type = "VARCHAR(50)")
	static final String VOUCHER_NAME = "VOUCHER_NAME";

	@DataType(type = "VARCHAR(50)")
	static final String ALIAS_NAME = "ALIAS_NAME";
	
	@DataType(type = "VARCHAR(50)")
	static final String GROUP_NAME = "GROUP_NAME";
	
	@DataType(type = "VARCHAR(50)")
	static final String AUTO_NUMBERING = "AUTO_NUMBERING";
	
	@DataType(type = "INTEGER")
	static final String START_NO = "START_NO";
	
	@DataType(type = "VARCHAR(100)")
	static final String VOUCHER_PREFIX = "VOUCHER_PREFIX";

	@DataType(type = "VARCHAR(3)")
	static final String ADD_FISCAL_YEAR = "ADD_FISCAL_YEAR";

	/**
	 * DUTY_PAID_BY_SELF takes 'Y' when an insert omits it, whereas the master table's column of
	 * that name has no default.
	 */
	@DataType(type = "VARCHAR(1) DEFAULT 'Y' ")
	static final String DUTY_PAID_BY_SELF = "DUTY_PAID_BY_SELF";
	
	@DataType(type = "VARCHAR(50)")
	static final String PRINT_NAME = "PRINT_NAME ";
	
	@DataType(type = "VARCHAR(200)")
	static final String DESCRIPTION = "DESCRIPTION";

	@DataType(type = "VARCHAR(3)")
	static final String STOCK_IO = "STOCK_IO";

	/**
	 * Every column from LEDGER_ID to ROUND_OFF_LEDGER_ID is BIGINT, the same type as the master
	 * table's LEDGER_ID. None has a default, so unset ones are NULL.
	 */
	@DataType(type = "BIGINT")
	static final String LEDGER_ID = "LEDGER_ID";
	
	@DataType(type = "BIGINT")
	static final String VAT_LEDGER = "VAT_LEDGER";
		
	@DataType(type = "BIGINT")
	static final String ADV_LEDGER = "ADV_LEDGER";
	
	@DataType(type = "BIGINT")
	static final String FEES_LEDGER = "FEES_LEDGER";

	@DataType(type = "BIGINT")
	static final String TCS_LEDGER = "TCS_LEDGER";

	@DataType(type = "BIGINT")
	static final String REBATE_LEDGER = "REBATE_LEDGER";
	
	@DataType(type = "BIGINT")
	static final String INSURANCE_LEDGER = "INSURANCE_LEDGER";
	
	@DataType(type = "BIGINT")
	static final String EXTRA_CHARGE_LEDGER_ID = "EXTRA_CHARGE_LEDGER_ID";
	
	@DataType(type = "BIGINT")
	static final String ADJUSTMENT_LEDGER_ID = "ADJUSTMENT_LEDGER_ID";

	@DataType(type = "BIGINT")
	static final String ROUND_OFF_LEDGER_ID = "ROUND_OFF_LEDGER_ID";

	/**
	 * IS_ACTIVE defaults to 'YES', which fills the three characters of VARCHAR(3) exactly.
	 */
	@DataType(type = "VARCHAR(3) DEFAULT 'YES' ")
	static final String IS_ACTIVE = "IS_ACTIVE";

}
