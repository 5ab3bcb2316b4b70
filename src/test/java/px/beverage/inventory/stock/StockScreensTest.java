/*
 * Drives the stock summary and stock ledger screens inside a real Swing desktop and checks their
 * figures against the seeded data. One JFrame holding a JDesktopPane is shared by all tests, and
 * the internal frames are disposed before each test so that frame() finds only what that test
 * opened. UI work goes through onEdt, which runs the step on the event thread and waits for it,
 * while data the screens load in the background is awaited with Seed.waitFor. The summary opens
 * from the first item of TopMenu's first menu, and the ledger opens through the summary's
 * OPEN_LEDGER action.
 */
package px.beverage.inventory.stock;

import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertTrue;

import conf.Application;

import java.awt.Component;
import java.awt.Container;
import java.awt.Window;
import java.awt.event.KeyEvent;
import java.io.File;
import java.nio.file.Files;
import java.nio.file.Path;
import java.sql.Connection;
import java.sql.DriverManager;
import java.sql.ResultSet;
import java.sql.Statement;
import java.util.ArrayList;
import java.util.List;

import javax.swing.JButton;
import javax.swing.JDesktopPane;
import javax.swing.JFileChooser;
import javax.swing.JFrame;
import javax.swing.JInternalFrame;
import javax.swing.JLabel;
import javax.swing.JTable;
import javax.swing.JTextField;
import javax.swing.SwingUtilities;

import org.apache.poi.hssf.usermodel.HSSFWorkbook;
import org.apache.poi.ss.usermodel.Sheet;
import org.junit.jupiter.api.AfterAll;
import org.junit.jupiter.api.BeforeAll;
import org.junit.jupiter.api.BeforeEach;
import org.junit.jupiter.api.Test;
import org.junit.jupiter.api.io.TempDir;

import pos.entr.ui.Challan;
import pos.entr.ui.Purchase;
import pos.entr.ui.Sales;

import px.beverage.Seed;
import px.beverage.db.inv.stock.Stock_ListLoader;
import px.beverage.menubar.TopMenu;

class StockScreensTest {

    static JFrame window;
    static JDesktopPane desktop;

    /**
     * JUnit gives each test a fresh temporary directory for its export files.
     */
    @TempDir
    Path dir;

    /**
     * Unlike Runnable, a Step may throw checked exceptions.
     */
    interface Step {
        void run() throws Exception;
    }

    static void onEdt(Step step) throws Exception {
        SwingUtilities.invokeAndWait(() -> {
            try {
                step.run();
            } catch (Exception e) {
                // invokeAndWait rethrows this to the test thread inside an
                // InvocationTargetException, so a failing step fails the test.
                throw new RuntimeException(e);
            }
        });
    }

    @BeforeAll
    static void openWindow() throws Exception {
        Seed.ensure();
        onEdt(() -> {
            window = new JFrame();
            desktop = new JDesktopPane();
            window.add(desktop);
            window.setSize(1200, 800);
            window.setVisible(true);
        });
    }

    @AfterAll
    static void closeWindow() throws Exception {
        onEdt(window::dispose);
    }

    @BeforeEach
    void closeFrames() throws Exception {
        onEdt(() -> {
            // Clearing the frames left by earlier tests lets frame() and getAllFrames() see only
            // this test's frames.
            for (JInternalFrame f : desktop.getAllFrames()) {
                f.dispose();
            }
        });
    }

    /**
     * Searches the component tree depth first and returns matches in tree order; a match that is
     * itself a container is searched as well.
     */
    static <T extends Component> List<T> find(Container in, Class<T> type) {
        List<T> found = new ArrayList<>();
        for (Component c : in.getComponents()) {
            if (type.isInstance(c)) {
                found.add(type.cast(c));
            }
            if (c instanceof Container) {
                found.addAll(find((Container) c, type));
            }
        }
        return found;
    }

    /**
     * Returns the first frame of the type in getAllFrames() order, or null if there is none.
     */
    static <T extends JInternalFrame> T frame(Class<T> type) {
        for (JInternalFrame f : desktop.getAllFrames()) {
            if (type.isInstance(f)) {
                return type.cast(f);
            }
        }
        return null;
    }

    static Stock_Summary openSummary() throws Exception {
        // A new TopMenu is built on the shared desktop, and clicking its first item opens the
        // Stock_Summary frame there.
        onEdt(() -> new TopMenu(desktop).getMenu(0).getItem(0).doClick());
        Stock_Summary summary = frame(Stock_Summary.class);
        // The wait lasts until both seeded items are listed and the total label has been filled.
        Seed.waitFor(() -> summary.table.getRowCount() == 2 && !summary.L_TotalItem.getText().isEmpty());
        return summary;
    }

    static Stock__IO openLedger(String item) throws Exception {
        Stock_Summary summary = openSummary();
        onEdt(() -> {
            int r = row(summary.table, 1, item);
            summary.table.setRowSelectionInterval(r, r);
            // The action is called directly with a null event, so it must not read its event.
            summary.table.getActionMap().get("OPEN_LEDGER").actionPerformed(null);
        });
        return frame(Stock__IO.class);
    }

    /**
     * Compares string forms so that numbers and text both match. A result of -1 makes the caller's
     * setRowSelectionInterval throw.
     */
    static int row(JTable table, int col, Object value) {
        for (int r = 0; r < table.getRowCount(); r++) {
            if (table.getValueAt(r, col).toString().equals(value.toString())) {
                return r;
            }
        }
        return -1;
    }

    @Test
    void summaryListsEachItemReconciledWithTotals() throws Exception {
        Stock_Summary s = openSummary();
        int r = row(s.table, 1, "ROYAL WHISKY");
        // ROYAL WHISKY has an opening of 100 worth 10000 at 100 a bottle, inward 72 = 24 + 48,
        // outward 30 = 24 sold + 6 on challan, lost 2 and closing 100 + 72 − 30 − 2 = 140, worth
        // 140 × 100 = 14000.
        assertEquals("[1, ROYAL WHISKY, 750, 100, 10000.00, 72, 30, 2, 140, 14000.00]",
            List.of(0, 1, 2, 3, 4, 5, 6, 7, 8, 9).stream().map(c -> s.table.getValueAt(r, c).toString()).toList().toString());
        // The totals add CLASSIC RUM: opening 100 + 48 = 148 worth 10000 + 2880, outward 30 + 12 =
        // 42 and closing 140 + 36 = 176.
        assertEquals("148 BTLS", s.L_OpeningStock.getText());
        assertEquals("12880.00", s.L_OpeningValue.getText());
        assertEquals("72 BTLS", s.L_InwardStock.getText());
        assertEquals("42 BTLS", s.L_OutwardStock.getText());
        assertEquals("176 BTLS", s.L_ClosingStock.getText());
        assertEquals("2 Items", s.L_TotalItem.getText());
    }

    @Test
    void valuationChoiceSetsTheValues() throws Exception {
        Stock_Summary s = openSummary();
        // Valuations 1 and 2 price item 1 at 120 and 150 a bottle: the opening values are 100 ×
        // 120 and 100 × 150, and the closing values are 140 × 120 and 140 × 150.
        String[][] expected = {{"12000.00", "16800.00"}, {"15000.00", "21000.00"}};
        for (int i = 0; i < expected.length; i++) {
            int index = i + 1;
            onEdt(() -> {
                // Blanking a cell first gives waitFor a sign that the reload caused by the new
                // choice has written its values.
                s.table.setValueAt("", 0, 9);
                s.cBoxValuation.setSelectedIndex(index);
            });
            Seed.waitFor(() -> !s.table.getValueAt(0, 9).toString().isEmpty());
            int r = row(s.table, 1, "ROYAL WHISKY");
            assertEquals(expected[i][0], s.table.getValueAt(r, 4).toString());
            assertEquals(expected[i][1], s.table.getValueAt(r, 9).toString());
        }
    }

    @Test
    void searchFiltersRowsButTotalsKeepEveryItem() throws Exception {
        Stock_Summary s = openSummary();
        onEdt(() -> {
            s.tfSearch.setText("rum");
            // The filter runs on key release, and "rum" matches CLASSIC RUM regardless of case.
            // The assertions follow without waiting, so the filter has to apply within this event.
            s.tfSearch.dispatchEvent(new KeyEvent(s.tfSearch, KeyEvent.KEY_RELEASED, 0, 0, KeyEvent.VK_M, 'm'));
        });
        assertEquals(1, s.table.getRowCount());
        assertEquals("CLASSIC RUM", s.table.getValueAt(0, 1));
        assertEquals("2 Items", s.L_TotalItem.getText());
    }

    @Test
    void summaryExportsToExcel() throws Exception {
        Stock_Summary s = openSummary();
        File file = dir.resolve("summary.xls").toFile();
        onEdt(() -> {
            // Everything runs in one event-thread step so that the export has finished writing
            // before the file is read. The export window is expected to be the selected frame,
            // with its file field and its export button first in tree order.
            s.utils.exportToXL();
            JInternalFrame export = desktop.getSelectedFrame();
            find(export, JTextField.class).get(0).setText(file.getPath());
            find(export, JButton.class).get(0).doClick();
        });
        try (HSSFWorkbook book = new HSSFWorkbook(Files.newInputStream(file.toPath()))) {
            Sheet sheet = book.getSheetAt(0);
            assertEquals("SL NO", sheet.getRow(0).getCell(0).getStringCellValue());
            assertEquals("CL. VALUE", sheet.getRow(0).getCell(9).getStringCellValue());
            // The sheet has the header plus two items. The cells are strings, and CLASSIC RUM
            // closes at 48 − 12 = 36.
            assertEquals(3, sheet.getPhysicalNumberOfRows());
            assertEquals("CLASSIC RUM", sheet.getRow(1).getCell(1).getStringCellValue());
            assertEquals("36", sheet.getRow(1).getCell(8).getStringCellValue());
        }
    }

    @Test
    void ledgerShowsMovementsOpeningAndClosing() throws Exception {
        Stock__IO io = openLedger("ROYAL WHISKY");
        assertEquals("ROYAL WHISKY 750ML", io.L_ItemName.getText());
        // The purchase before the period is opening; the one on its first day is inward.
        assertEquals(4, io.table.getRowCount());
        assertEquals("P-2", io.table.getValueAt(0, 5));
        assertEquals("48 BTLS", io.table.getValueAt(0, 6));
        assertEquals("2 BTLS", io.table.getValueAt(3, 8));
        // Opening is 100 + 24 from P-1 = 124, worth 12400 at 100 each. Outward is 30, worth 3600 +
        // 600 = 4200 because the sale is valued at its billed 150. Closing value is 12400 + 4800 −
        // 4200 − 200 = 12800.
        assertEquals("124 BTLS 12400.00 48 BTLS 4800.00 30 BTLS 4200.00 2 BTLS 200.00 140 BTLS 12800.00", figures(io));
        onEdt(() -> io.getActionMap().get("DOWN").actionPerformed(null));
        // The DOWN action on the frame has to leave the first ledger row selected.
        assertEquals(0, io.table.getSelectedRow());

        onEdt(() -> {
            // From the third day on, P-2 and S-1 fall before the period and move into the opening:
            // 124 + 48 − 24 = 148, worth 12400 + 4800 − 3600 = 13600. Only C-1 and B-1 remain as
            // rows.
            io.dtFrom.setDateInMillis(Seed.START + 2 * Seed.DAY);
            io.bShow.doClick();
        });
        assertEquals(2, io.table.getRowCount());
        assertEquals("148 BTLS 13600.00 0 BTLS 0.00 6 BTLS 600.00 2 BTLS 200.00 140 BTLS 12800.00", figures(io));
    }

    /**
     * The labels are joined in the order the expected strings use: opening, inward, outward, lost,
     * then closing, each as stock followed by value.
     */
    static String figures(Stock__IO io) {
        return String.join(" ", List.of(io.L_OpeningStock, io.L_OpeningValue, io.L_InwardStock, io.L_InwardValue,
            io.L_OutwardStock, io.L_OutwardValue, io.L_LostStock, io.L_LostValue, io.L_ClosingStock, io.L_ClosingValue)
            .stream().map(JLabel::getText).toList());
    }

    @Test
    void reconcileWorksTheStockRowOutAgain() throws Exception {
        Stock__IO io = openLedger("ROYAL WHISKY");
        try (Connection con = DriverManager.getConnection(Application.DB_URL)) {
            // Zeroing the stored figures makes the reconcile recompute them. The update commits at
            // once, and the reconcile writes item 1's values back.
            con.createStatement().executeUpdate(
                "UPDATE INVENTORY_PRICE_N_STOCK SET INWARD_STOCK = 0, OUTWARD_STOCK = 0, LOST_STOCK = 0, CLOSING_STOCK = 0, CLOSING_VALUE = 0");
            onEdt(io.bReconcile::doClick);
            ResultSet rs = con.createStatement().executeQuery(
                "SELECT INWARD_STOCK, OUTWARD_STOCK, LOST_STOCK, CLOSING_STOCK, INWARD_VALUE, OUTWARD_VALUE, LOST_VALUE, CLOSING_VALUE "
                + "FROM INVENTORY_PRICE_N_STOCK ORDER BY INV_ID");
            rs.next();
            // Unlike the ledger, the stock row counts both purchases as inward: 72 worth 7200,
            // with closing 140 worth 12800.
            assertEquals("72 30 2 140 7200 4200 200 12800", rs.getInt(1) + " " + rs.getInt(2) + " " + rs.getInt(3) + " " + rs.getInt(4)
                + " " + rs.getInt(5) + " " + rs.getInt(6) + " " + rs.getInt(7) + " " + rs.getInt(8));
            // Only the item's own row is reconciled.
            rs.next();
            assertEquals(0, rs.getInt(4));
        }
    }

    @Test
    void reconcileTakesOnlyTheBatchsOwnMovements() throws Exception {
        try (Connection con = DriverManager.getConnection(Application.DB_URL);
             Statement st = con.createStatement()) {
            // With auto-commit on, this row stays until the finally block deletes it, so it has to
            // be removed even when the assertion fails.
            st.executeUpdate("INSERT INTO INVENTORY_PRICE_N_STOCK (INV_ID, BATCH_NO, OPENING_STOCK) VALUES (1, 'B9', 10)");
            try {
                new Stock_ListLoader().loadAll(true);
                ResultSet rs = st.executeQuery("SELECT INWARD_STOCK, CLOSING_STOCK FROM INVENTORY_PRICE_N_STOCK WHERE BATCH_NO = 'B9'");
                rs.next();
                // All of item 1's movements are on batch B1, so B9 gets no inward stock, and its
                // closing of 10 is its opening alone.
                assertEquals("0 10", rs.getInt(1) + " " + rs.getInt(2));
            } finally {
                st.executeUpdate("DELETE FROM INVENTORY_PRICE_N_STOCK WHERE BATCH_NO = 'B9'");
            }
        }
    }

    @Test
    void ledgerExportsToExcel() throws Exception {
        Stock__IO io = openLedger("ROYAL WHISKY");
        // invokeLater is used because exportToXL shows a modal file chooser that blocks until it
        // closes; invokeAndWait would leave the test thread waiting for a dialog that only the
        // test thread can close.
        SwingUtilities.invokeLater(io.utils::exportToXL);
        List<JFileChooser> choosers = new ArrayList<>();
        Seed.waitFor(() -> {
            // Only showing windows are searched. The list can collect the same chooser more than
            // once, which is harmless because only the first is used.
            for (Window w : Window.getWindows()) {
                if (w.isShowing()) {
                    choosers.addAll(find(w, JFileChooser.class));
                }
            }
            return !choosers.isEmpty();
        });
        JFileChooser dc = choosers.get(0);
        onEdt(() -> {
            // A directory is chosen, and the screen adds the file name Stock_Details_By_Item.xls
            // itself.
            dc.setSelectedFile(dir.toFile());
            dc.approveSelection();
        });
        Path file = dir.resolve("Stock_Details_By_Item.xls");
        // The export runs on the Swing thread once the chooser closes.
        onEdt(() -> { });
        try (HSSFWorkbook book = new HSSFWorkbook(Files.newInputStream(file))) {
            Sheet sheet = book.getSheetAt(0);
            assertEquals("DATE", sheet.getRow(0).getCell(0).getStringCellValue());
            // The sheet has the header plus the four ledger rows. Row 1 is P-2 from RAJ TRADERS,
            // and row 3 is C-1 worth 600.
            assertEquals(5, sheet.getPhysicalNumberOfRows());
            assertEquals("RAJ TRADERS", sheet.getRow(1).getCell(1).getStringCellValue());
            assertEquals("48 BTLS", sheet.getRow(1).getCell(4).getStringCellValue());
            assertEquals("600.00", sheet.getRow(3).getCell(9).getStringCellValue());
        }
    }

    @Test
    void enterOnLedgerRowOpensItsVoucher() throws Exception {
        Stock__IO io = openLedger("ROYAL WHISKY");
        // Each case holds a voucher number, the frame class its Enter should open and the start of
        // that frame's first label. A null class means Enter on the breakage B-1 must open
        // nothing.
        Object[][] cases = {
            {"S-1", Sales.class, "SALE NO. S-1"},
            {"P-2", Purchase.class, "PURCHASE NO. P-2"},
            {"C-1", Challan.class, "CHALLAN NO. C-1"},
            {"B-1", null, null}};
        for (Object[] c : cases) {
            int before = desktop.getAllFrames().length;
            onEdt(() -> {
                // Column 5 holds the voucher number.
                int r = row(io.table, 5, c[0]);
                io.table.setRowSelectionInterval(r, r);
                io.table.getActionMap().get("ENTER").actionPerformed(null);
            });
            if (c[1] == null) {
                assertEquals(before, desktop.getAllFrames().length);
                continue;
            }
            JInternalFrame vch = desktop.getAllFrames()[0];
            assertTrue(((Class<?>) c[1]).isInstance(vch));
            assertTrue(find(vch, JLabel.class).get(0).getText().startsWith(c[2].toString()));
        }
        // The sale frame opened above stays open, and its first table lists both lines of S-1,
        // with CLASSIC RUM second.
        JTable lines = find(frame(Sales.class), JTable.class).get(0);
        assertEquals(2, lines.getRowCount());
        assertEquals("CLASSIC RUM", lines.getValueAt(1, 0));
    }
}
