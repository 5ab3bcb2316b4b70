/*
 * Builds a stock summary for a Swing internal frame: one table row per stock item with opening,
 * inward, outward, lost and closing figures, and labels with the totals. The caller first passes
 * in components through the three setupUI overloads. Then loadAll fetches the list in the
 * background and, back on the Swing thread, rebuilds the rows with setTableItems and fills the
 * labels with total. The sList field is the state shared by loading, row building and totals, and
 * the tcol fields tie the row layout to alignment and export. setActions adds keyboard focus and
 * search filtering, and exportToXL passes the table columns to an export window.
 */
package px.beverage.inventory.stock.utils;

import app.utils.files.Table_XLSExport;
import app.utils.xtra.Decimals;

import inventory.db.stock.StockFactory;

import java.math.BigDecimal;
import java.text.DecimalFormat;
import java.util.ArrayList;
import java.util.concurrent.ExecutionException;
import java.util.concurrent.Executors;
import java.util.concurrent.ScheduledExecutorService;
import java.util.concurrent.TimeUnit;

import javax.swing.JComboBox;
import javax.swing.JInternalFrame;
import javax.swing.JLabel;
import javax.swing.JOptionPane;
import javax.swing.JTable;
import javax.swing.JTextField;
import javax.swing.SwingWorker;
import javax.swing.table.DefaultTableModel;

import px.beverage.db.inv.stock.Stock_ListLoader;
import px.beverage.db.models.InvStock;

import uiAction.table.TableKeysAction;
import uiAction.table.TableRowFilter;
import uiAction.win.WinKeysAction;
import uiAction.win.WindowOpener;

import uistyle.table.style.TableStyle;

public class Utils__Stock_Summary {

    JInternalFrame frame;
    JTable table;
    JLabel L_OpeningStock;
    JLabel L_OpeningValue;
    JLabel L_InwardStock;
    JLabel L_InwardValue;
    JLabel L_OutwardStock;
    JLabel L_OutwardValue;
    JLabel L_ClosingStock;
    JLabel L_ClosingValue;
    JLabel L_TotalItem;
    JComboBox cBoxValuation;
    JTextField tfSearch;

    DefaultTableModel model;
    TableStyle ts;

    /**
     * The frame is the parent for the load-error message, the key bindings in setActions and the
     * export window.
     */
    public Utils__Stock_Summary(JInternalFrame frame) {
        this.frame = frame;
    }

    /**
     * Must run before loadAll, because setTableItems writes into the model taken here and reads
     * the valuation choice from cBoxValuation.
     */
    public void setupUI(
        JTable table, 
        JComboBox cBoxValuation) 
    {
        this.table = table;
        this.cBoxValuation = cBoxValuation;
        
        // The cast needs the table to use a DefaultTableModel; any other model type throws
        // ClassCastException here.
        model = (DefaultTableModel) table.getModel(); 

        ts = new TableStyle(table);
        ts.changeHeader();
        
        ts.cellAlign(tcol_packing, TableStyle.CELL_ALIGN_CENTER);
        
        ts.cellAlign(tcol_opStk, TableStyle.CELL_ALIGN_RIGHT);
        ts.cellAlign(tcol_opVal, TableStyle.CELL_ALIGN_RIGHT);
        ts.cellAlign(tcol_inStk, TableStyle.CELL_ALIGN_RIGHT);
        ts.cellAlign(tcol_opVal, TableStyle.CELL_ALIGN_RIGHT);
        ts.cellAlign(tcol_ouStk, TableStyle.CELL_ALIGN_RIGHT);
        ts.cellAlign(tcol_lsStk, TableStyle.CELL_ALIGN_RIGHT);
        ts.cellAlign(tcol_opVal, TableStyle.CELL_ALIGN_RIGHT);
        ts.cellAlign(tcol_clStk, TableStyle.CELL_ALIGN_RIGHT);        
        ts.cellAlign(tcol_clVal, TableStyle.CELL_ALIGN_RIGHT);
        ts.ClearRows();
        ts.autoResize();
    }

    /**
     * total() writes to the labels set here, so this overload must run before the first load
     * completes.
     */
    public void setupUI(
        JLabel L_OpeningStock, 
        JLabel L_OpeningValue, 
        JLabel L_InwardStock, 
        JLabel L_OutwardStock, 
        JLabel L_ClosingStock, 
        JLabel L_ClosingValue) 
    {
        this.L_OpeningStock = L_OpeningStock;
        this.L_OpeningValue = L_OpeningValue;
        this.L_InwardStock = L_InwardStock;
        this.L_OutwardStock = L_OutwardStock;
        this.L_ClosingStock = L_ClosingStock;
        this.L_ClosingValue = L_ClosingValue;
    }

    /**
     * total() writes the item count to L_TotalItem and setActions needs tfSearch, so both must be
     * set before either runs.
     */
    public void setupUI(
        JTextField tfSearch,
        JLabel L_TotalItem) {
        this.L_TotalItem = L_TotalItem;
        this.tfSearch = tfSearch;
    }

    /**
     * Loads the stock list off the Swing thread. A single-thread scheduler runs the worker 300 ms
     * after the call. shutdown() does not cancel it, since a delayed task that is already
     * scheduled still runs by default. done() is posted to the Swing thread, so the table and
     * labels are touched only there and only after sList has been replaced. A failed load is shown
     * in a message and leaves them as they were.
     */
    public void loadAll() {
        SwingWorker<Void, Void> loader = new SwingWorker<Void, Void>() {
            @Override
            protected Void doInBackground() throws Exception {
                // The field is replaced, not appended to, so each load shows only the newest list.
                sList = new Stock_ListLoader().loadAll(true);
                return null;
            }

            @Override
            protected void done() {
                try {
                    get();
                } catch (InterruptedException | ExecutionException e) {
                    JOptionPane.showMessageDialog(frame, "Stock could not be loaded: " + e.getMessage());
                    return;
                }
                setTableItems();
                total();
            }
        };
        
        // Each call builds its own executor, so repeated calls run separate workers, and each
        // done() redraws from whatever sList holds at that moment.
        ScheduledExecutorService service = Executors.newSingleThreadScheduledExecutor();
        service.schedule(loader, 300, TimeUnit.MILLISECONDS);
        // After the one scheduled task, the executor takes no more work, so its thread can end and
        // no executor is left behind per call.
        service.shutdown();
    }

    /**
     * Writes sums from StockFactory over sList. Stock totals go in as the strings returned, and
     * value totals go through df, so 1234.5 shows as 1234.50.
     */
    public void total() {
        StockFactory sf = new StockFactory();

        L_OpeningStock.setText(sf.getTotalOpeningStock(sList));
        L_InwardStock.setText(sf.getTotalInwardStock(sList));
        L_OutwardStock.setText(sf.getTotalOutwardStock(sList));
        L_ClosingStock.setText(sf.getTotalClosingStock(sList));
        L_OpeningValue.setText(df.format(sf.getTotalOpeningValue(sList)));
        L_ClosingValue.setText(df.format(sf.getTotalClosingValue(sList)));
        L_TotalItem.setText(sList.size() + " Items");
    }
    
    /**
     * Clears the rows, then adds one row per item in sList order; the valuation combo picks the
     * unit price used for both opening and closing value.
     */
    private void setTableItems() {
        ts.ClearRows();

        if (sList.size() > 0) {
            for (InvStock item : sList) {
                BigDecimal opStock = new BigDecimal(item.getOpeningStock());
                BigDecimal clStock = new BigDecimal(item.getClosingStock());
                
                BigDecimal OP_mrpValue =
                    opStock.multiply( new BigDecimal(item.getItemMRPValue()));
                
                BigDecimal OP_wTaxValue = 
                    opStock.multiply( new BigDecimal(item.getItemValueWithTax()));
                
                BigDecimal OP_woTaxValue = 
                    opStock.multiply( new BigDecimal(item.getItemValue()));
                
                BigDecimal CL_mrpValue =
                    clStock.multiply( new BigDecimal(item.getItemMRPValue()));
                
                BigDecimal CL_wTaxValue = 
                    clStock.multiply(new BigDecimal(item.getItemValueWithTax()));
                
                BigDecimal CL_woTaxValue = 
                    clStock.multiply(new BigDecimal(item.getItemValue()));
                
                BigDecimal opValue = new BigDecimal(item.getOpeningValue());
                BigDecimal clValue = new BigDecimal(item.getClosingValue());
                
                // Index 0 prices stock at the item value without tax, 1 at the value with tax and
                // 2 at MRP; for example, 12 bottles of opening stock at a with-tax value of 55.5
                // give 666.0 under index 1. Any other index, such as -1 with nothing selected,
                // keeps the stored opening and closing values.
                if (cBoxValuation.getSelectedIndex() == 0){
                    opValue = OP_woTaxValue;
                    clValue = CL_woTaxValue;
                } 
                
                if (cBoxValuation.getSelectedIndex() == 1){
                    opValue = OP_wTaxValue;
                    clValue = CL_wTaxValue;
                }
                
                if (cBoxValuation.getSelectedIndex() == 2){
                    opValue = OP_mrpValue;
                    clValue = CL_mrpValue;
                }
                
                // Cell order must match the tcol fields; packing goes in as text, while stock
                // counts go in as returned.
                model.addRow(new Object[]{
                    item.getInvId(),
                    item.getItemName(),
                    String.valueOf(item.getPacking()),
                    item.getOpeningStock(),
                    Decimals.get2(opValue),
                    item.getInwardStock(),
                    item.getOutwardStock(),
                    item.getLostStock(),
                    item.getClosingStock(),
                    Decimals.get2(clValue)
                });
            }
        }
    }

    /**
     * Needs table and tfSearch from the setupUI overloads; typing in tfSearch filters the table
     * rows, and window keys move focus between the search field and the table.
     */
    public void setActions() {
        WinKeysAction action = new WinKeysAction(frame);
        action.setFocusOnSearch(tfSearch);
        action.setFocusOnTable(table);
        // Created only for what its constructor does to the table; the instance is not kept.
        new TableKeysAction(table);
        
        new TableRowFilter(table).filterOnKeyPress(tfSearch);
    }

    public void exportToXL() {
        /* Set Titles */
        String[] header = new String[]{
            "SL NO",
            "ITEM NAME", "PACKING",
            "OPENING", "OP. VALUE",
            "INWARD",
            "OUTWARD",
            "LOST",
            "CLOSING", "CL. VALUE"
        };
        // Parallel to header: the export pairs each title with the model column at the same index,
        // so both arrays must keep the same length and order.
        int[] columns = new int[]{
            tcol_id,
            tcol_name, tcol_packing,
            tcol_opStk, tcol_opVal,
            tcol_inStk,
            tcol_ouStk,
            tcol_lsStk,
            tcol_clStk, tcol_clVal
        };

        Table_XLSExport exporter = new Table_XLSExport(table, header, columns);
        new WindowOpener(frame).OpenDown(exporter);
    }

    /**
     * The pattern 0.00 gives exactly two decimals and no grouping, as in 1234.50.
     */
    DecimalFormat df = new DecimalFormat("0.00");
    /**
     * Starts empty, so total() and setTableItems give no rows and "0 Items" before any load.
     */
    ArrayList<InvStock> sList = new ArrayList<>();
    
    /**
     * These are model column positions used for alignment and export, and they must follow the
     * addRow order in setTableItems.
     */
    int tcol_id = 0;
    int tcol_name = 1;
    int tcol_packing = 2;
    int tcol_opStk = 3;
    int tcol_opVal = 4;
    int tcol_inStk = 5;
    int tcol_ouStk = 6;
    int tcol_lsStk = 7;
    int tcol_clStk = 8;
    int tcol_clVal = 9;            
}
