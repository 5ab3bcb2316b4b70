/*
 * Builds a menu bar with one Inventory menu (mnemonic I) whose Stock Summary item (mnemonic S)
 * opens a Stock_Summary frame on the given desktop.
 */
package px.beverage.menubar;

import globals.WindowOpen;

import java.awt.event.KeyEvent;

import javax.swing.JDesktopPane;
import javax.swing.JMenu;
import javax.swing.JMenuBar;
import javax.swing.JMenuItem;

import px.beverage.inventory.stock.Stock_Summary;

public class TopMenu extends JMenuBar {

    public TopMenu(JDesktopPane desktop) {
        JMenu mInventory = new JMenu("Inventory");
        mInventory.setMnemonic(KeyEvent.VK_I);

        JMenuItem miStockSummary = new JMenuItem("Stock Summary", KeyEvent.VK_S);
        // A fresh frame is built for each choice, so choosing the item twice shows two summaries.
        miStockSummary.addActionListener(e -> new WindowOpen().open(new Stock_Summary(), desktop));

        mInventory.add(miStockSummary);
        add(mInventory);
    }
}
