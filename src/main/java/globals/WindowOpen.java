/*
 * Adds an internal frame to a desktop, packs it to its preferred size, shows it and selects it; a
 * vetoed selection is silently ignored.
 */
package globals;

import java.beans.PropertyVetoException;

import javax.swing.JDesktopPane;
import javax.swing.JInternalFrame;

public class WindowOpen {

    public void open(JInternalFrame frame, JDesktopPane desktop) {
        desktop.add(frame);
        frame.pack();
        frame.setVisible(true);
        try {
            frame.setSelected(true);
        } catch (PropertyVetoException e) {
        }
    }
}
