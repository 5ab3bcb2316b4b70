/*
 * The constructor lays out date pickers, buttons, a movement table and a grid of total labels, and
 * hands them to Utils__Stock__IO. It then runs the first load, fills the item name and installs
 * shortcuts. Show reruns the same three-step load. Reconcile recomputes the item's first stock
 * batch through the helper and then reloads. Export goes to the helper.
 */
package px.beverage.inventory.stock;

import java.awt.BorderLayout;
import java.awt.Dimension;
import java.awt.GridLayout;

import javax.swing.JButton;
import javax.swing.JInternalFrame;
import javax.swing.JLabel;
import javax.swing.JPanel;
import javax.swing.JScrollPane;
import javax.swing.JTable;
import javax.swing.table.DefaultTableModel;

import org.jdesktop.swingx.JXDatePicker;

import px.beverage.db.inv.stock.Stock_Loader;
import px.beverage.inventory.stock.utils.Utils__Stock__IO;

/**
 * Item stock ledger screen: the movements of one item between two dates. Enter on a row opens
 * its voucher.
 */
public class Stock__IO extends JInternalFrame {

    JXDatePicker dtFrom = new JXDatePicker();
    JXDatePicker dtTo = new JXDatePicker();
    JButton bShow = new JButton("Show");
    JButton bExport = new JButton("Export");
    JButton bReconcile = new JButton("Reconcile");
    JLabel L_ItemName = new JLabel();

    /**
     * Twelve fixed columns; no cell can be edited.
     */
    JTable table = new JTable(new DefaultTableModel(new Object[]{
        "ID", "MASTER ID", "DATE", "PARTY NAME", "VCH TYPE", "VCH NO",
        "INWARD", "INWARD VALUE", "LOST", "LOST VALUE", "OUTWARD", "OUTWARD VALUE"}, 0) {
        @Override
        public boolean isCellEditable(int row, int column) {
            return false;
        }
    });

    JLabel L_OpeningStock = new JLabel();
    JLabel L_OpeningValue = new JLabel();
    JLabel L_InwardStock = new JLabel();
    JLabel L_InwardValue = new JLabel();
    JLabel L_OutwardStock = new JLabel();
    JLabel L_OutwardValue = new JLabel();
    JLabel L_LostStock = new JLabel();
    JLabel L_LostValue = new JLabel();
    JLabel L_ClosingStock = new JLabel();
    JLabel L_ClosingValue = new JLabel();
    /**
     * Passed to the helper in setupLabel but not placed in the totals grid.
     */
    JLabel L_ItemOpening = new JLabel();
    JLabel L_ItemClosing = new JLabel();

    long itemID;
    Utils__Stock__IO utils;

    public Stock__IO(long itemID) {
        super("Item Stock Ledger", true, true, true, true);
        this.itemID = itemID;
        utils = new Utils__Stock__IO(this, itemID);

        JPanel top = new JPanel();
        top.add(L_ItemName);
        top.add(new JLabel("  From"));
        top.add(dtFrom);
        top.add(new JLabel("To"));
        top.add(dtTo);
        top.add(bShow);
        top.add(bExport);
        top.add(bReconcile);

        // Three rows of five: titles, then the five stock labels, then the five value labels, each
        // in opening, inward, outward, lost, closing order.
        JPanel totals = new JPanel(new GridLayout(3, 5, 8, 2));
        for (String title : new String[]{"OPENING", "INWARD", "OUTWARD", "LOST", "CLOSING"}) {
            totals.add(new JLabel(title));
        }
        for (JLabel label : new JLabel[]{
            L_OpeningStock, L_InwardStock, L_OutwardStock, L_LostStock, L_ClosingStock,
            L_OpeningValue, L_InwardValue, L_OutwardValue, L_LostValue, L_ClosingValue}) {
            totals.add(label);
        }

        add(top, BorderLayout.NORTH);
        add(new JScrollPane(table), BorderLayout.CENTER);
        add(totals, BorderLayout.SOUTH);
        setPreferredSize(new Dimension(1000, 480));

        utils.setupTable(table);
        // Labels are passed as stock/value pairs, an order that differs from the grid, followed by
        // the two item labels.
        utils.setupLabel(
            L_OpeningStock, L_OpeningValue,
            L_InwardStock, L_InwardValue,
            L_OutwardStock, L_OutwardValue,
            L_LostStock, L_LostValue,
            L_ClosingStock, L_ClosingValue,
            L_ItemOpening, L_ItemClosing);
        // Table, labels and dates are all handed to the helper before the first load runs.
        utils.setupDate(dtFrom, dtTo);
        load();
        utils.LoadItemDetail(L_ItemName);
        utils.ShortCuts();

        bShow.addActionListener(e -> load());
        bExport.addActionListener(e -> utils.exportToXL());
        bReconcile.addActionListener(e -> {
            // Only the batch of the item's lowest-ID stock row is reconciled. If the item has no
            // stock row, getByInvId returns null and this line throws NullPointerException inside
            // the listener.
            utils.reconcile(itemID, new Stock_Loader().getByInvId(itemID).getBatchNo());
            load();
        });
    }

    /**
     * Runs the helper's three loading steps in one fixed order, the same on open, on Show and
     * after Reconcile.
     */
    private void load() {
        utils.LoadByDate();
        utils.getOpening();
        utils.ioCount();
    }
}
