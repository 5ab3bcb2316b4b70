/*
 * Two constructors fill one shape. The row constructor delegates to the three-field one for type,
 * quantity and amount, then reads the identifying, ledger and batch columns. Summed rows keep only
 * those three fields, leaving IDs and date at 0 and the names null.
 */
package px.beverage.models.pos;

import java.sql.ResultSet;
import java.sql.SQLException;

/**
 * A stock movement, a VIEW_STOCK_IO row, or the sum of one IO_TYPE's movements.
 */
public class InvVoucher {

    long id;
    long masterId;
    long longDate;
    String ledgerName;
    String vchType;
    String vchNo;
    String ioType;
    String batchNo;
    /**
     * Read with getInt and getDouble, so NULL columns become 0.
     */
    int qntyBilledd;
    double billedAmount;

    /**
     * Reads the current row of a VIEW_STOCK_IO result set, so the caller must already have called
     * next. Any missing column throws SQLException.
     */
    public InvVoucher(ResultSet rs) throws SQLException {
        this(rs.getString("IO_TYPE"), rs.getInt("QNTY_BILLED"), rs.getDouble("BILLED_AMOUNT"));
        id = rs.getLong("ID");
        masterId = rs.getLong("MASTER_ID");
        longDate = rs.getLong("LONGDATE");
        ledgerName = rs.getString("LEDGER_NAME");
        vchType = rs.getString("VCH_TYPE");
        vchNo = rs.getString("VCH_NO");
        batchNo = rs.getString("BATCH_NO");
    }

    public InvVoucher(String ioType, int qntyBilledd, double billedAmount) {
        this.ioType = ioType;
        this.qntyBilledd = qntyBilledd;
        this.billedAmount = billedAmount;
    }

    public long getId() {
        return id;
    }

    public long getMasterId() {
        return masterId;
    }

    public long getLongDate() {
        return longDate;
    }

    public String getLedgerName() {
        return ledgerName;
    }

    public String getVchType() {
        return vchType;
    }

    public String getVchNo() {
        return vchNo;
    }

    public String getIoType() {
        return ioType;
    }

    public String getBatchNo() {
        return batchNo;
    }

    public int getQntyBilledd() {
        return qntyBilledd;
    }

    public double getBilledAmount() {
        return billedAmount;
    }
}
