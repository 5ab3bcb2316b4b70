// Stand-in for the maker's library, which is not published; see README.md.
package uiAction.table;

import java.awt.event.ActionEvent;
import java.awt.event.KeyEvent;

import javax.swing.AbstractAction;
import javax.swing.JComponent;
import javax.swing.JTable;
import javax.swing.KeyStroke;

/**
 * Stand-in for the maker's table key library: Home and End select the first and last row.
 */
public class TableKeysAction {

    public TableKeysAction(JTable table) {
        bind(table, KeyEvent.VK_HOME, "FIRST_ROW", true);
        bind(table, KeyEvent.VK_END, "LAST_ROW", false);
    }

    private void bind(JTable table, int key, String name, boolean first) {
        table.getInputMap(JComponent.WHEN_ANCESTOR_OF_FOCUSED_COMPONENT)
            .put(KeyStroke.getKeyStroke(key, 0), name);
        table.getActionMap().put(name, new AbstractAction() {
            @Override
            public void actionPerformed(ActionEvent e) {
                if (table.getRowCount() > 0) {
                    int row = first ? 0 : table.getRowCount() - 1;
                    table.setRowSelectionInterval(row, row);
                    table.scrollRectToVisible(table.getCellRect(row, 0, true));
                }
            }
        });
    }
}
