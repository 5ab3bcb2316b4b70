// Stand-in for the maker's library, which is not published; see README.md.
package uiAction.win;

import java.beans.PropertyVetoException;

import javax.swing.JInternalFrame;

/**
 * Stand-in for the maker's window library: opens a frame on the same desktop, below the first.
 */
public class WindowOpener {

    JInternalFrame frame;

    public WindowOpener(JInternalFrame frame) {
        this.frame = frame;
    }

    public void OpenDown(JInternalFrame down) {
        frame.getDesktopPane().add(down);
        down.pack();
        down.setLocation(frame.getX() + 30, frame.getY() + 30);
        down.setVisible(true);
        try {
            down.setSelected(true);
        } catch (PropertyVetoException e) {
        }
    }
}
