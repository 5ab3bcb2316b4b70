/*
 * Does all its work in the constructor. Over one connection it runs the master query to build a
 * one-line header and the LINES query to fill a table model. It then lays out the header label
 * above a scrolling table. Data is read on the calling thread while the frame is built.
 */
package pos.entr.ui;

import conf.Application;

import java.awt.BorderLayout;
import java.awt.Dimension;
import java.sql.Connection;
import java.sql.DriverManager;
import java.sql.PreparedStatement;
import java.sql.ResultSet;
import java.sql.SQLException;
import java.text.SimpleDateFormat;

import javax.swing.JInternalFrame;
import javax.swing.JLabel;
import javax.swing.JScrollPane;
import javax.swing.JTable;
import javax.swing.table.DefaultTableModel;

import px.beverage.posdb.q.Q_VchMaster;

/**
 * Shows one inventory voucher: its header by Q_VchMaster.BY_ID and its lines from
 * VIEW_INV_VOUCHER.
 */
class VoucherView extends JInternalFrame {

    /**
     * The four selected columns fill the model's four headers by position, and rows arrive in line
     * ID order.
     */
    static final String LINES = "SELECT ITEM_NAME, QNTY_BILLED, PRICE_PER_UNIT, BILLED_AMOUNT "
            + " FROM VIEW_INV_VOUCHER WHERE MASTER_ID = ? ORDER BY ID";

    /**
     * Starts as a single space. It later holds either the voucher header or an SQL error message.
     */
    JLabel L_Header = new JLabel(" ");
    DefaultTableModel model = new DefaultTableModel(
        new Object[]{"ITEM NAME", "QNTY", "RATE", "AMOUNT"}, 0);

    /**
     * An unknown master ID leaves the header as a blank space and the table empty, without any
     * error.
     */
    VoucherView(String title, long masterId) {
        super(title, true, true, true, true);
        SimpleDateFormat sdf = new SimpleDateFormat(Application.DATE_FORMAT);

        try (Connection con = DriverManager.getConnection(Application.DB_URL);
             PreparedStatement master = con.prepareStatement(Q_VchMaster.BY_ID);
             PreparedStatement lines = con.prepareStatement(LINES)) {
            master.setLong(1, masterId);
            ResultSet rs = master.executeQuery();
            if (rs.next()) {
                // LONGDATE is read as epoch milliseconds and formatted with the dd-MM-yyyy
                // pattern. The header reads as type NO. number | date | ledger | TOTAL amount.
                L_Header.setText(rs.getString("VCH_TYPE") + " NO. " + rs.getString("VOUCHER_NO")
                    + "  |  " + sdf.format(rs.getLong("LONGDATE"))
                    + "  |  " + rs.getString("LEDGER_NAME")
                    + "  |  TOTAL " + rs.getBigDecimal("GRAND_TOTAL"));
            }
            lines.setLong(1, masterId);
            rs = lines.executeQuery();
            while (rs.next()) {
                // Copies by position, so query column i + 1 fills table column i for each of the
                // model's columns.
                Object[] row = new Object[model.getColumnCount()];
                for (int i = 0; i < row.length; i++) {
                    row[i] = rs.getObject(i + 1);
                }
                model.addRow(row);
            }
        } catch (SQLException e) {
            // On an SQL failure the message replaces the header, and any rows already added stay
            // in the table.
            L_Header.setText(e.getMessage());
        }

        add(L_Header, BorderLayout.NORTH);
        add(new JScrollPane(new JTable(model)), BorderLayout.CENTER);
        setPreferredSize(new Dimension(760, 320));
    }
}
