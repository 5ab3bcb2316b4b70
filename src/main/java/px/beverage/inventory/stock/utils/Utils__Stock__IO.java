/*
 * Shows one item's stock movements between two dates in a Swing internal frame: one row per
 * voucher, with quantity and value in the inward, lost or outward columns, plus labels for
 * opening, period and closing balances. Setup runs through setupTable, setupLabel and setupDate.
 * LoadByDate then loads the item master and its vouchers for the picked range and fills the table.
 * getOpening must run before ioCount, because it leaves openingStock and openingValue in fields
 * that ioCount adds the period's movements to. ShortCuts lets Enter open the selected voucher's
 * own window, and exportToXL writes the table to a spreadsheet in a chosen folder.
 */
package px.beverage.inventory.stock.utils;

import app.utils.files.Table_To_Excel;
import app.utils.xtra.Duration;

import conf.Application;

import globals.WindowOpen;

import inventory.db.master.InventoryLoader;
import inventory.db.stock.Stock_AutoReconcile;

import java.awt.event.ActionEvent;
import java.awt.event.KeyEvent;
import java.text.DecimalFormat;
import java.text.SimpleDateFormat;
import java.util.ArrayList;

import javax.swing.AbstractAction;
import javax.swing.Action;
import javax.swing.JComponent;
import javax.swing.JFileChooser;
import javax.swing.JInternalFrame;
import javax.swing.JLabel;
import javax.swing.JTable;
import javax.swing.KeyStroke;
import javax.swing.filechooser.FileSystemView;
import javax.swing.table.DefaultTableModel;

import org.jdesktop.swingx.JXDatePicker;

import pos.entr.ui.Challan;
import pos.entr.ui.Purchase;
import pos.entr.ui.Sales;

import px.beverage.db.inv.stock.Stock_Loader;
import px.beverage.db.inv.stockio.ItemIO;
import px.beverage.db.models.InvMaster;
import px.beverage.db.models.InvStock;
import px.beverage.models.pos.InvVoucher;

import uistyle.dtPiker.DatePkrs;
import uistyle.fileChooser.DirectoryChooser;
import uistyle.table.style.TableStyle;

public class Utils__Stock__IO {

    /**
     * itemID selects the item for every load and reconcile-free query here and never changes after
     * construction.
     */
    public Utils__Stock__IO(JInternalFrame frame, long itemID) {
        this.frame = frame;
        this.itemID = itemID;
    }

    public void setupTable(JTable table) {
        this.table = table;
        model = (DefaultTableModel) table.getModel();

        ts = new TableStyle(table);
        ts.changeHeader();
        // Only the row id column is hidden; the Enter action later reads the master id and voucher
        // type cells by column position.
        ts.HideColumn(COL_ID);

        ts.cellAlign(COL_INWARD, TableStyle.CELL_ALIGN_RIGHT);
        ts.cellAlign(COL_INWARD_VALUE, TableStyle.CELL_ALIGN_RIGHT);
        ts.cellAlign(COL_LOST, TableStyle.CELL_ALIGN_RIGHT);
        ts.cellAlign(COL_LOST_VALUE, TableStyle.CELL_ALIGN_RIGHT);
        ts.cellAlign(COL_OUTWARD, TableStyle.CELL_ALIGN_RIGHT);
        ts.cellAlign(COL_OUTWARD_VALUE, TableStyle.CELL_ALIGN_RIGHT);
    }

    /**
     * getOpening and ioCount write to these labels, so this must run before either of them.
     */
    public void setupLabel(
        JLabel L_OpeningStock,
        JLabel L_OpeningValue,
        JLabel L_InwardStock,
        JLabel L_InwardValue,
        JLabel L_OutwardStock,
        JLabel L_OutwardValue,
        JLabel L_LostStock,
        JLabel L_LostValue,
        JLabel L_ClosingStock,
        JLabel L_ClosingValue,
        JLabel L_ItemOpening, 
        JLabel L_ItemClosing) 
    {
        this.L_OpeningStock = L_OpeningStock;
        this.L_OpeningValue = L_OpeningValue;
        this.L_InwardStock = L_InwardStock;
        this.L_InwardValue = L_InwardValue;
        this.L_OutwardStock = L_OutwardStock;
        this.L_OutwardValue = L_OutwardValue;
        this.L_LostStock = L_LostStock;
        this.L_LostValue = L_LostValue;
        this.L_ClosingStock = L_ClosingStock;
        this.L_ClosingValue = L_ClosingValue;
        this.L_ItemOpening = L_ItemOpening;
        this.L_ItemClosing = L_ItemClosing;
    }

    public void setupDate(JXDatePicker dtFrom, JXDatePicker dtTo) {
        this.pkrFrom = dtFrom;
        this.pkrTo = dtTo;

        // Presets both pickers from Duration.getAppDuration, using its first element as the start
        // and its second as the end in millis.
        duration = Duration.getAppDuration();
        pkrFrom.setDateInMillis(duration[0]);
        pkrTo.setDateInMillis(duration[1]);
    }

    /**
     * Takes the span from the start of the from-day to the end of the to-day, reloads the item
     * master and the vouchers in that span, then redraws the table; the labels are left to
     * getOpening and ioCount.
     */
    public void LoadByDate() {
        long from = DatePkrs.getFirstMillis(pkrFrom);
        long to = DatePkrs.getLastMillis(pkrTo);

        // Sets inventory, which LoadItemDetail reads, so that method needs a LoadByDate first.
        inventory = new InventoryLoader().getInventory(itemID);
        list = new ItemIO().LoadItemIOBy_Date(from, to, itemID);
        PopulateTable();
    }

    /**
     * The text is the name, a space, the packing and "ML", so a packing of 750 reads "... 750ML".
     */
    public void LoadItemDetail(JLabel L_itemName) {
        /* Load Item Detail */
        L_itemName.setText(
            inventory.getItemName() + " " +
                inventory.getPacking() + "ML");
    }

    /**
     * Computes the balance at the start date: the item's stored opening plus all movements up to
     * one millisecond before the start day. For example, opening 100, inward 40, outward 25 and
     * lost 3 give 112 BTLS, and values follow the same formula. The results stay in
     * openingStock and openingValue for ioCount.
     */
    public void getOpening() {
        // Ends one millisecond before the from-day starts, so movements on the start day fall into
        // the period list rather than the opening.
        long to = DatePkrs.getFirstMillis(pkrFrom) - 1;
        int inward = 0;
        int outward = 0;
        int lost = 0;
        double inwardValue = 0, 
            outwardValue = 0,
            lostValue = 0;
        
        InvStock stk = new Stock_Loader().getByInvId(itemID);
        int itemOpening = stk.getOpeningStock();
        double ItemOpValue = stk.getOpeningValue();

        /* Stock movement before the start date */
        ArrayList<InvVoucher> ioList = new ItemIO().getIOSum(itemID, 0, to);
        if (ioList.size() > 0) {
            for (InvVoucher item : ioList) {
                // Only the types "O", "I" and "TL" count; any other type adds nothing to any
                // total.
                if (item.getIoType().equals("O")) {
                    outward += item.getQntyBilledd();
                    outwardValue += item.getBilledAmount();
                }
                if (item.getIoType().equals("I")) {
                    inward += item.getQntyBilledd();
                    inwardValue += item.getBilledAmount();
                }
                if (item.getIoType().equals("TL")) {
                    lost += item.getQntyBilledd();
                    lostValue += item.getBilledAmount();
                }
            }
        }
        openingStock = (itemOpening + inward) - outward - lost;
        openingValue = (ItemOpValue + inwardValue) - outwardValue - lostValue;
        L_OpeningStock.setText(openingStock + " BTLS");
        L_OpeningValue.setText(df.format(openingValue));
    }

    /**
     * Adds the period list from LoadByDate to the opening left by getOpening, so both must run
     * first. For example, an opening of 112 with 30 in, 50 out and 2 lost gives a closing of 90
     * BTLS; values follow the same formula in doubles and show two decimals.
     */
    public void ioCount(){
        int inward = 0;
        int outward = 0;
        int lost = 0;
        
        double inValue = 0.0;
        double outValue = 0.0;
        double lostValue = 0.0;
        
        int closing = 0;
        double closingValue = 0;
                        
        if (list.size() > 0) {
            for (InvVoucher item : list) {
                if (item.getIoType().equals("O")) {
                    outward += item.getQntyBilledd();
                    outValue += item.getBilledAmount();
                }
                if (item.getIoType().equals("I")) {
                    inward += item.getQntyBilledd();
                    inValue += item.getBilledAmount();
                }
                if (item.getIoType().equals("TL")) {
                    lost += item.getQntyBilledd();
                    lostValue += item.getBilledAmount();
                }
            }
        }
        
        closing = (openingStock + inward) - outward - lost;
        closingValue = (openingValue + inValue) - outValue - lostValue;
        
        L_InwardStock.setText(inward + " BTLS");
        L_InwardValue.setText(df.format(inValue));
        L_OutwardStock.setText(outward + " BTLS");
        L_OutwardValue.setText(df.format(outValue));
        L_LostStock.setText(lost + " BTLS");
        L_LostValue.setText(df.format(lostValue));
        L_ClosingStock.setText(closing + " BTLS");
        L_ClosingValue.setText(df.format(closingValue));
    }
    
    /**
     * Enter is bound in the table's ancestor-of-focused map, so it fires when the table or a child
     * has focus; Down is bound on the frame, so it fires from any focused field inside it.
     */
    public void ShortCuts() {
        String key_enter = "ENTER";
        String key_down = "DOWN";

        KeyStroke ENTER = KeyStroke.getKeyStroke(KeyEvent.VK_ENTER, 0, false);
        KeyStroke DOWN = KeyStroke.getKeyStroke(KeyEvent.VK_DOWN, 0, false);

        Action __enter = new AbstractAction() {
            @Override
            public void actionPerformed(ActionEvent e) {
                // With no row selected, as on an empty table, Enter opens nothing.
                if (table.getSelectedRow() < 0) {
                    return;
                }
                // The master id is parsed from the cell's text, so that column must hold a plain
                // long.
                long masterId =
                    Long.parseLong(
                        table.getValueAt(table.getSelectedRow(), COL_MASTER_ID).toString()
                    );
                String vchType = 
                    table.getValueAt(table.getSelectedRow(), COL_VCH_TYPE).toString();

                WindowOpen win =  new WindowOpen();

                // Only SALE, PURCHASE and CHALLAN open a window, each given the master id and the
                // frame's desktop pane; other voucher types do nothing.
                if(vchType.equals("SALE")){
                    Sales sale = new Sales(masterId);
                    win.open(sale, frame.getDesktopPane());
                } else if (vchType.equals("PURCHASE")) {
                    Purchase purchase = new Purchase(masterId);
                    win.open(purchase, frame.getDesktopPane());
                } else if (vchType.equals("CHALLAN")) {
                    Challan challan = new Challan(masterId);
                    win.open(challan, frame.getDesktopPane());
                }
            }
        };

        Action __down = new AbstractAction() {
            @Override
            public void actionPerformed(ActionEvent e) {
                /* Focus on table */
                if (!table.isFocusOwner()) {
                    if (table.getRowCount() > 0) {
                        table.grabFocus();
                        table.setRowSelectionInterval(0, 0);
                    }
                }
            }
        };

        table.getInputMap(JComponent.WHEN_ANCESTOR_OF_FOCUSED_COMPONENT)
            .put(ENTER, key_enter);
        
        table.getActionMap().put(key_enter, __enter);

        frame.getInputMap(JComponent.WHEN_ANCESTOR_OF_FOCUSED_COMPONENT)
            .put(DOWN, key_down);
        
        frame.getActionMap().put(key_down, __down);
    }

    /**
     * Rebuilds rows in list order; each row fills exactly one quantity-value pair and leaves the
     * other four cells blank.
     */
    public void PopulateTable() {
        /* Clear table */
        new TableStyle(table).ClearRows();

        // list must be non-null here, so LoadByDate has to set it first.
        if (list.size() == 0) {
            return;
        }
        /* Populate Table */
        for (InvVoucher item : list) {
            // The quantity shows as the count plus " BTLS", for example "24 BTLS".
            String strStock = item.getQntyBilledd() + " BTLS";

            // "I" fills the inward pair and "TL" the lost pair; any other type, not only "O",
            // fills the outward pair, so a type that ioCount does not total can still show here as
            // outward.
            if (item.getIoType().equals("I")) {
                model.addRow(new Object[]{
                    item.getId(),
                    item.getMasterId(),
                    sdf.format(item.getLongDate()),
                    item.getLedgerName(),
                    item.getVchType(),
                    item.getVchNo(),
                    strStock,
                    df.format(item.getBilledAmount()),
                    "", 
                    "",
                    "",
                    ""
                });
            } else if(item.getIoType().equals("TL")) {
                model.addRow(new Object[]{
                    item.getId(),
                    item.getMasterId(),
                    sdf.format(item.getLongDate()),
                    item.getLedgerName(),
                    item.getVchType(),
                    item.getVchNo(),
                    "",
                    "",
                    strStock,
                    df.format(item.getBilledAmount()),
                    "",
                    ""
                });
            } else {
                model.addRow(new Object[]{
                    item.getId(),
                    item.getMasterId(),
                    sdf.format(item.getLongDate()),
                    item.getLedgerName(),
                    item.getVchType(),
                    item.getVchNo(),
                    "",
                    "",
                    "",
                    "",
                    strStock,
                    df.format(item.getBilledAmount())
                });
            }
        }
    }

    /**
     * Delegates to Stock_AutoReconcile and leaves this view's table and labels unchanged.
     */
    public void reconcile(long invId, String batchNo) {
        new Stock_AutoReconcile(invId, batchNo).reconcile();
    }

    public void exportToXL() {
        /* Select Directory */
        DirectoryChooser dc = new DirectoryChooser(
            FileSystemView.getFileSystemView().getHomeDirectory()
        );

        int retValue = dc.showSaveDialog(null);
        
        /* Export to Excel */
        if (retValue == JFileChooser.APPROVE_OPTION) {
            /* Set Titles */
            String[] header = new String[] { 
                "DATE", 
                "PARTY NAME", 
                "VCH TYPE",
                "VCH NO", 
                "INWARD", 
                "INWARD VALUE", 
                "LOST",
                "LOST VALUE", 
                "OUTWARD", 
                "OUTWARD VALUE"
            };

            // Parallel to header, with one model column per title; COL_ID and COL_MASTER_ID are
            // not exported.
            int[] columns = new int[] { 
                COL_DATE, 
                COL_LEDGER_AC_PARTICULARS,
                COL_VCH_TYPE, 
                COL_VCH_NO, 
                COL_INWARD,
                COL_INWARD_VALUE, 
                COL_LOST, 
                COL_LOST_VALUE, 
                COL_OUTWARD,
                COL_OUTWARD_VALUE 
            };

            // The file name is the chosen directory path plus "/Stock_Details_By_Item"; no
            // extension is added here.
            Table_To_Excel toEx = new Table_To_Excel()
                .setColumnNames(header)
                .setColumns(columns)
                .setFileName(dc.getSelectedFile() + "/Stock_Details_By_Item")
                .setTable(table);

            toEx.export();
        }
    }

    /**
     * Holds zeros until setupDate replaces them with the application's range.
     */
    long[] duration = { 0, 0 };
    JXDatePicker pkrFrom;
    JXDatePicker pkrTo;

    JInternalFrame frame;
    JTable table;
    JLabel L_OpeningStock;
    JLabel L_OpeningValue;
    JLabel L_InwardStock;
    JLabel L_InwardValue;
    JLabel L_OutwardStock;
    JLabel L_OutwardValue;
    JLabel L_LostStock;
    JLabel L_LostValue;
    JLabel L_ClosingStock;
    JLabel L_ClosingValue;
    JLabel L_ItemOpening;
    JLabel L_ItemClosing;
    
    DefaultTableModel model;
    TableStyle ts;

    InvMaster inventory;
    /**
     * Null until LoadByDate runs; PopulateTable and ioCount read it.
     */
    ArrayList<InvVoucher> list;

    long itemID = 0;
    /**
     * getOpening writes these and ioCount reads them; both start at zero, so calling ioCount first
     * counts from a zero opening.
     */
    int openingStock = 0;
    double openingValue = 0;

    /**
     * Formats each row's voucher date with the application-wide pattern.
     */
    SimpleDateFormat sdf = new SimpleDateFormat(Application.DATE_FORMAT);
    DecimalFormat df = new DecimalFormat("0.00");

    /**
     * Model positions that must follow the addRow order in PopulateTable; exportToXL and the Enter
     * action depend on them.
     */
    private static final int COL_ID = 0;
    private static final int COL_MASTER_ID = 1;
    private static final int COL_DATE = 2;
    private static final int COL_LEDGER_AC_PARTICULARS = 3;
    private static final int COL_VCH_TYPE = 4;
    private static final int COL_VCH_NO = 5;
    private static final int COL_INWARD = 6;
    private static final int COL_INWARD_VALUE = 7;
    private static final int COL_LOST = 8;
    private static final int COL_LOST_VALUE = 9;
    private static final int COL_OUTWARD = 10;
    private static final int COL_OUTWARD_VALUE = 11;
}
