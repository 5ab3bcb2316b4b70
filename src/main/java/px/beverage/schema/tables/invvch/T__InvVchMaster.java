/*
 * Declares the columns of the INV_VOUCHER_MASTER table as string constants whose values are the
 * column names. @DataType pairs each constant with the SQL type clause for that column, and @Table
 * on the interface carries the table name. Fields of an interface are implicitly public, static
 * and final, so callers read them as T__InvVchMaster.NAME without an instance. A row groups a
 * voucher's numbering, party and order details, transport data, money totals, challan references
 * and audit fields.
 */
package px.beverage.schema.tables.invvch;

import app.db.schema.DataType;
import app.db.schema.Index;
import app.db.schema.Table;

@Table(tableName = "INV_VOUCHER_MASTER")
public interface T__InvVchMaster {

	/**
	 * ID is an identity column starting at 1 and stepping by 1. GENERATED ALWAYS means the
	 * database assigns the value, so inserts must leave this column out rather than supply one.
	 */
	@DataType(type = "BIGINT PRIMARY KEY GENERATED ALWAYS AS IDENTITY (START WITH 1, INCREMENT BY 1) ")
	static final String ID = "ID";

	/**
	 * PARENT_ID has the same BIGINT type as ID, so it can hold another row's ID. It has no default
	 * here, so it stays NULL unless an insert sets it.
	 */
	@DataType(type = "BIGINT")
	static final String PARENT_ID = "PARENT_ID";

	@DataType(type = "VARCHAR(10)")
	static final String FYEAR = "FYEAR";

	@DataType(type = "VARCHAR(50)")
	static final String VCH_GROUP = "VCH_GROUP";
	
	@DataType(type = "VARCHAR(50)")
	static final String VCH_TYPE = "VCH_TYPE";
	
	@DataType(type = "VARCHAR(50)")
	static final String CATEGORY = "CATEGORY";

	/**
	 * SL_NO is INTEGER and so sorts numerically. VOUCHER_NO below is VARCHAR and compares as text,
	 * so '10' sorts before '9'.
	 */
	@DataType(type = "INTEGER")
	static final String SL_NO = "SL_NO";

	@DataType(type = "VARCHAR(100)")
	static final String PREFIX = "PREFIX";

	@DataType(type = "VARCHAR(50)")
	static final String VOUCHER_NO = "VOUCHER_NO";
	
	/**
	 * LONGDATE, like DUE_DATE, CREATE_ON and MODIFY_ON, is BIGINT. The order, bill, despatch, GR
	 * and challan date columns are VARCHAR text, so the two groups cannot be compared or sorted
	 * alike in SQL.
	 */
	@DataType(type = "BIGINT")
	static final String LONGDATE = "LONGDATE";

	@Index
	@DataType(type = "BIGINT")
	static final String LEDGER_ID = "LEDGER_ID";

	@DataType(type = "VARCHAR(100)")
	static final String ORDER_NO = "ORDER_NO";

	@DataType(type = "VARCHAR(50)")
	static final String ORDER_DATE = "ORDER_DATE";

	@DataType(type = "VARCHAR(150)")
	static final String ORDER_TYPE = "ORDER_TYPE";

	@DataType(type = "VARCHAR(50)")
	static final String ORDER_ISSUED_BY = "ORDER_ISSUED_BY";

	@DataType(type = "VARCHAR(50)")
	static final String ORDER_VALID_TILL = "ORDER_VALID_TILL";

	@DataType(type = "VARCHAR(100)")
	static final String NAME = "NAME";

	@DataType(type = "VARCHAR(200)")
	static final String ADDRESS = "ADDRESS";

	@DataType(type = "VARCHAR(100)")
	static final String PHONE_NO = "PHONE_NO";
	
	@DataType(type = "VARCHAR(50)")
	static final String BILL_NO = "BILL_NO";
	
	@DataType(type = "VARCHAR(50)")
	static final String BILL_DATE = "BILL_DATE";
	
	@DataType(type = "VARCHAR(20)")
	static final String CONVERTED = "CONVERTED";

	/**
	 * DUTY_PAID_BY_SELF here is a one-character flag with no default, so it is NULL when an insert
	 * omits it. The same-named column in INV_VOUCHER_TYPES defaults to 'Y'.
	 */
	@DataType(type = "VARCHAR(1)")
	static final String DUTY_PAID_BY_SELF = "DUTY_PAID_BY_SELF";

	/**
	 * WEIGHT, TOTAL_QNTY and TOTAL_WEIGHT are VARCHAR text while PKT is INTEGER, so summing the
	 * text columns in SQL needs a conversion first.
	 */
	@DataType(type = "VARCHAR(100)")
	static final String WEIGHT = "WEIGHT";
	
	@DataType(type = "INTEGER")
	static final String PKT = "PKT";
	
	@DataType(type = "VARCHAR(100)")
	static final String TOTAL_QNTY = "TOTAL_QNTY";

	@DataType(type = "VARCHAR(100)")
	static final String TOTAL_WEIGHT = "TOTAL_WEIGHT";

	@DataType(type = "VARCHAR(50)")
	static final String DELIVERY_MODE = "DELIVERY_MODE";

	@DataType(type = "VARCHAR(250)")
	static final String DELIVERY_ADDRESS = "DELIVERY_ADDRESS";

	@DataType(type = "VARCHAR(250)")
	static final String DELIVERY_NOTE = "DELIVERY_NOTE";

	@DataType(type = "VARCHAR(250)")
	static final String OTHER_NOTE = "OTHER_NOTE";
	
	/**
	 * CONVERTED_CHALLANS is the widest column in the table, and a value longer than 3000
	 * characters does not fit it.
	 */
	@DataType(type = "VARCHAR(3000)")
	static final String CONVERTED_CHALLANS = "CONVERTED_CHALLANS";
	
	@DataType(type = "VARCHAR(50)")
	static final String DESPATCH_CHALLAN_NO = "DESPATCH_CHALLAN_NO";
	
	@DataType(type = "VARCHAR(50)")
	static final String DESPATCH_CHALLAN_DATE = "DESPATCH_CHALLAN_DATE";
	
	@DataType(type = "VARCHAR(50)")
	static final String GR_NO = "GR_NO";
	
	@DataType(type = "VARCHAR(50)")
	static final String GR_DATE = "GR_DATE";
	
	@DataType(type = "VARCHAR(50)")
	static final String TRANSPORTER_NAME = "TRANSPORTER_NAME";
	
	@DataType(type = "VARCHAR(50)")
	static final String VEHICLE_NO = "VEHICLE_NO";	

	@DataType(type = "INTEGER")
	static final String CREDIT_TERM = "CREDIT_TERM";

	@DataType(type = "BIGINT")
	static final String DUE_DATE = "DUE_DATE";

	/**
	 * TCS_ON_ITEM and REBATE_AS_TREAD_DISC take 'N' when an insert omits them. VARCHAR(3) also
	 * leaves room for a value such as 'YES'.
	 */
	@DataType(type = "VARCHAR(3) DEFAULT 'N' ")
	static final String TCS_ON_ITEM = "TCS_ON_ITEM";
	
	@DataType(type = "VARCHAR(3) DEFAULT 'N' ")
	static final String REBATE_AS_TREAD_DISC = "REBATE_AS_TREAD_DISC";

	/**
	 * The money columns from ITEM_TOTAL to PAYABLE_AMOUNT, including both percentage columns, are
	 * DECIMAL(30, 2). That allows up to 28 digits before the point and exactly 2 after, so 12.345
	 * cannot be stored as given.
	 */
	@DataType(type = "DECIMAL(30, 2)")
	static final String ITEM_TOTAL = "ITEM_TOTAL";

	@DataType(type = "DECIMAL(30, 2)")
	static final String DISCOUNT_PERCENTAGE = "DISCOUNT_PERCENTAGE";
		
	@DataType(type = "DECIMAL(30, 2)")
	static final String DISCOUNT_AMOUNT = "DISCOUNT_AMOUNT";
	
	/**
	 * IS_DISC_IN_AMOUNT is a one-character flag beside both DISCOUNT_PERCENTAGE and
	 * DISCOUNT_AMOUNT. It has no default, so it is NULL when not set.
	 */
	@DataType(type = "VARCHAR(1)")
	static final String IS_DISC_IN_AMOUNT = "IS_DISC_IN_AMOUNT";

	@DataType(type = "DECIMAL(30, 2)")
	static final String AMOUNT_AFTER_DISCOUNT = "AMOUNT_AFTER_DISCOUNT";

	@DataType(type = "VARCHAR(100)")
	static final String EXT_CHARGE_HEAD = "EXT_CHARGE_HEAD";

	@DataType(type = "DECIMAL(30, 2)")
	static final String EXT_CHARGE_AMOUNT = "EXT_CHARGE_AMOUNT";
	
	@DataType(type = "DECIMAL(30, 2)")
	static final String INSURANCE_CHARGE = "INSURANCE_CHARGE";

	@DataType(type = "DECIMAL(30, 2)")
	static final String CST_CHARGE = "CST_CHARGE";

	@DataType(type = "DECIMAL(30, 2)")
	static final String ADJUSTMENT = "ADJUSTMENT";

	/**
	 * Each charge from ADV_LEVY to RL_FEE is paired with a *_PAID column of the same DECIMAL type,
	 * so the charged and paid figures sit side by side in one row.
	 */
	@DataType(type = "DECIMAL(30, 2)")
	static final String ADV_LEVY = "ADV_LEVY";

	@DataType(type = "DECIMAL(30, 2)")
	static final String ADV_LEVY_PAID = "ADV_LEVY_PAID";

	@DataType(type = "DECIMAL(30, 2)")
	static final String FEES = "FEES";

	@DataType(type = "DECIMAL(30, 2)")
	static final String FEES_PAID = "FEES_PAID";

	@DataType(type = "DECIMAL(30, 2)")
	static final String VAT = "VAT";

	@DataType(type = "DECIMAL(30, 2)")
	static final String VAT_PAID = "VAT_PAID";

	@DataType(type = "DECIMAL(30, 2)")
	static final String LIT_FEE = "LIT_FEE";

	@DataType(type = "DECIMAL(30, 2)")
	static final String LIT_FEE_PAID = "LIT_FEE_PAID";

	@DataType(type = "DECIMAL(30, 2)")
	static final String RL_FEE = "RL_FEE";

	@DataType(type = "DECIMAL(30, 2)")
	static final String RL_FEE_PAID = "RL_FEE_PAID";

	@DataType(type = "DECIMAL(30, 2)")
	static final String TCSABLE_TOTAL = "TCSABLE_TOTAL";

	@DataType(type = "DECIMAL(30, 2)")
	static final String TCS_PERCENTAGE = "TCS_PERCENTAGE";

	@DataType(type = "DECIMAL(30, 2)")
	static final String TCS = "TCS";
	
	@DataType(type = "DECIMAL(30, 2)")
	static final String ROUND_OFF = "ROUND_OFF";

	@DataType(type = "DECIMAL(30, 2)")
	static final String GRAND_TOTAL = "GRAND_TOTAL";

	@DataType(type = "DECIMAL(30, 2)")
	static final String REBATE_AMOUNT = "REBATE_AMOUNT";

	@DataType(type = "DECIMAL(30, 2)")
	static final String PAYABLE_AMOUNT = "PAYABLE_AMOUNT";
	
	/**
	 * For each of the ADV, VAT, TPF, RLF and LIT groups, the challan number is VARCHAR(200) and
	 * the challan date is VARCHAR(100) text.
	 */
	@DataType(type = "VARCHAR(200)")
	static final String ADV_CHALLAN_NO = "ADV_CHALLAN_NO";

	@DataType(type = "VARCHAR(100)")
	static final String ADV_CHALLAN_DATE = "ADV_CHALLAN_DATE";

	@DataType(type = "VARCHAR(200)")
	static final String VAT_CHALLAN_NO = "VAT_CHALLAN_NO";

	@DataType(type = "VARCHAR(100)")
	static final String VAT_CHALLAN_DATE = "VAT_CHALLAN_DATE";

	@DataType(type = "VARCHAR(200)")
	static final String TPF_CHALLAN_NO = "TPF_CHALLAN_NO";

	@DataType(type = "VARCHAR(100)")
	static final String TPF_CHALLAN_DATE = "TPF_CHALLAN_DATE";

	@DataType(type = "VARCHAR(200)")
	static final String RLF_CHALLAN_NO = "RLF_CHALLAN_NO";

	@DataType(type = "VARCHAR(100)")
	static final String RLF_CHALLAN_DATE = "RLF_CHALLAN_DATE";

	@DataType(type = "VARCHAR(200)")
	static final String LIT_CHALLAN_NO = "LIT_CHALLAN_NO";

	@DataType(type = "VARCHAR(100)")
	static final String LIT_CHALLAN_DATE = "LIT_CHALLAN_DATE";
	
	@DataType(type = "BIGINT")
	static final String REBATE_LEDGER_ID = "REBATE_LEDGER_ID";

	@DataType(type = "VARCHAR(15)")
	static final String REBATE_CALCULATION_TYPE = "REBATE_CALCULATION_TYPE";
	
	/**
	 * REBATE_IS_ADJUSTMENT is a one-character flag that takes 'N' when an insert omits it.
	 */
	@DataType(type = "VARCHAR(1) DEFAULT 'N' ")
	static final String REBATE_IS_ADJUSTMENT = "REBATE_IS_ADJUSTMENT";

	/**
	 * CREATE_ON and MODIFY_ON are BIGINT, while CREATE_BY and MODIFY_BY are VARCHAR(100) text.
	 * None of the four has a default, so the inserting code must fill them.
	 */
	@DataType(type = "BIGINT")
	static final String CREATE_ON = "CREATE_ON";

	@DataType(type = "BIGINT")
	static final String MODIFY_ON = "MODIFY_ON";

	@DataType(type = "VARCHAR(100)")
	static final String CREATE_BY = "CREATE_BY";

	@DataType(type = "VARCHAR(100)")
	static final String MODIFY_BY = "MODIFY_BY";
	
	/**
	 * IS_ACTIVE defaults to 'Y' here, while INV_VOUCHER_TYPES defaults its IS_ACTIVE to 'YES'. A
	 * query filtering active rows must use the value that matches each table.
	 */
	@DataType(type = "VARCHAR(3) DEFAULT 'Y'")
	static final String IS_ACTIVE = "IS_ACTIVE";

}
