// Stand-in for the maker's library, which is not published; see README.md.
package uiAction.win;

import java.awt.event.ActionEvent;
import java.awt.event.InputEvent;
import java.awt.event.KeyEvent;

import javax.swing.AbstractAction;
import javax.swing.JComponent;
import javax.swing.JInternalFrame;
import javax.swing.JTable;
import javax.swing.JTextField;
import javax.swing.KeyStroke;

/**
 * Stand-in for the maker's window key library: Ctrl+F moves to the search box, Down moves into
 * the table.
 */
public class WinKeysAction {

    JInternalFrame frame;

    public WinKeysAction(JInternalFrame frame) {
        this.frame = frame;
    }

    public void setFocusOnSearch(JTextField tf) {
        bind(KeyStroke.getKeyStroke(KeyEvent.VK_F, InputEvent.CTRL_DOWN_MASK), "FOCUS_SEARCH", new AbstractAction() {
            @Override
            public void actionPerformed(ActionEvent e) {
                tf.requestFocusInWindow();
            }
        });
    }

    public void setFocusOnTable(JTable table) {
        bind(KeyStroke.getKeyStroke(KeyEvent.VK_DOWN, 0), "FOCUS_TABLE", new AbstractAction() {
            @Override
            public void actionPerformed(ActionEvent e) {
                if (!table.isFocusOwner() && table.getRowCount() > 0) {
                    table.requestFocusInWindow();
                    table.setRowSelectionInterval(0, 0);
                }
            }
        });
    }

    private void bind(KeyStroke key, String name, AbstractAction action) {
        frame.getRootPane().getInputMap(JComponent.WHEN_ANCESTOR_OF_FOCUSED_COMPONENT).put(key, name);
        frame.getRootPane().getActionMap().put(name, action);
    }
}
