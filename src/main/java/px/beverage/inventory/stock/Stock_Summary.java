/*
 * The constructor builds the widgets and layout, then passes the table, valuation combo, total
 * labels and search field to Utils__Stock_Summary through setupUI. Next it calls setActions, binds
 * the listeners and finally calls loadAll once. Changing the valuation reloads through the helper,
 * and Export goes to the helper as well. Enter on a table row opens a Stock__IO window for the
 * item read from that row.
 */
package px.beverage.inventory.stock;

import java.awt.BorderLayout;
import java.awt.Dimension;
import java.awt.GridLayout;
import java.awt.event.ActionEvent;
import java.awt.event.KeyEvent;

import javax.swing.AbstractAction;
import javax.swing.JButton;
import javax.swing.JComboBox;
import javax.swing.JComponent;
import javax.swing.JInternalFrame;
import javax.swing.JLabel;
import javax.swing.JPanel;
import javax.swing.JScrollPane;
import javax.swing.JTable;
import javax.swing.JTextField;
import javax.swing.KeyStroke;
import javax.swing.table.DefaultTableModel;

import px.beverage.inventory.stock.utils.Utils__Stock_Summary;

import uiAction.win.WindowOpener;

/**
 * Stock summary screen. Enter on a row opens that item's stock ledger.
 */
public class Stock_Summary extends JInternalFrame {

    /**
     * Cells are never editable. The Enter action parses column 0 of the selected row as a long
     * item ID.
     */
    JTable table = new JTable(new DefaultTableModel(new Object[]{
        "SL NO", "ITEM NAME", "PACKING", "OPENING", "OP. VALUE",
        "INWARD", "OUTWARD", "LOST", "CLOSING", "CL. VALUE"}, 0) {
        @Override
        public boolean isCellEditable(int row, int column) {
            return false;
        }
    });
    /**
     * Any change to the selected valuation triggers a full loadAll.
     */
    JComboBox<String> cBoxValuation = new JComboBox<>(new String[]{
        "VALUE WITHOUT TAX", "VALUE WITH TAX", "MRP VALUE"});
    JTextField tfSearch = new JTextField(20);
    JButton bExport = new JButton("Export");

    JLabel L_OpeningStock = new JLabel();
    JLabel L_OpeningValue = new JLabel();
    JLabel L_InwardStock = new JLabel();
    JLabel L_OutwardStock = new JLabel();
    JLabel L_ClosingStock = new JLabel();
    JLabel L_ClosingValue = new JLabel();
    JLabel L_TotalItem = new JLabel();

    /**
     * Created during field initialization, before the constructor body builds the widgets. The
     * helper is handed those widgets only after layout.
     */
    Utils__Stock_Summary utils = new Utils__Stock_Summary(this);

    public Stock_Summary() {
        super("Stock Summary", true, true, true, true);

        JPanel top = new JPanel();
        top.add(new JLabel("Search"));
        top.add(tfSearch);
        top.add(new JLabel("Valuation"));
        top.add(cBoxValuation);
        top.add(bExport);

        // Two rows of seven: titles on the first row, and the matching value labels on the second
        // row in the same order.
        JPanel totals = new JPanel(new GridLayout(2, 7, 8, 2));
        for (String title : new String[]{"OPENING", "OP. VALUE", "INWARD", "OUTWARD", "CLOSING", "CL. VALUE", "ITEMS"}) {
            totals.add(new JLabel(title));
        }
        totals.add(L_OpeningStock);
        totals.add(L_OpeningValue);
        totals.add(L_InwardStock);
        totals.add(L_OutwardStock);
        totals.add(L_ClosingStock);
        totals.add(L_ClosingValue);
        totals.add(L_TotalItem);

        add(top, BorderLayout.NORTH);
        add(new JScrollPane(table), BorderLayout.CENTER);
        add(totals, BorderLayout.SOUTH);
        setPreferredSize(new Dimension(1000, 520));

        utils.setupUI(table, cBoxValuation);
        utils.setupUI(L_OpeningStock, L_OpeningValue, L_InwardStock, L_OutwardStock, L_ClosingStock, L_ClosingValue);
        utils.setupUI(tfSearch, L_TotalItem);
        utils.setActions();

        // Binding Enter in WHEN_ANCESTOR_OF_FOCUSED_COMPONENT replaces the table's default Enter
        // action of moving to the next row.
        table.getInputMap(JComponent.WHEN_ANCESTOR_OF_FOCUSED_COMPONENT)
            .put(KeyStroke.getKeyStroke(KeyEvent.VK_ENTER, 0), "OPEN_LEDGER");
        table.getActionMap().put("OPEN_LEDGER", new AbstractAction() {
            @Override
            public void actionPerformed(ActionEvent e) {
                // With no row selected, getSelectedRow returns -1 and getValueAt throws. A
                // non-numeric first cell throws NumberFormatException.
                long itemId = Long.parseLong(table.getValueAt(table.getSelectedRow(), 0).toString());
                new WindowOpener(Stock_Summary.this).OpenDown(new Stock__IO(itemId));
            }
        });
        // The listener is added after setup, so selections made while the combo is being set up do
        // not reload.
        cBoxValuation.addActionListener(e -> utils.loadAll());
        bExport.addActionListener(e -> utils.exportToXL());

        utils.loadAll();
    }
}
