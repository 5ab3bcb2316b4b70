// Stand-in for the maker's library, which is not published; see README.md.
package app.starter.ui;

import java.awt.BorderLayout;
import java.awt.Dimension;

import javax.swing.JDesktopPane;
import javax.swing.JFrame;
import javax.swing.JLabel;
import javax.swing.SwingConstants;

/**
 * Stand-in for the maker's application frame: a desktop pane for the screens and a logo label.
 * start() runs the hooks in order, shows the window, then calls appStarted().
 */
public abstract class MainWindow extends JFrame {

    private final JDesktopPane desktopPane = new JDesktopPane();
    private final JLabel L_SoftLogo = new JLabel("", SwingConstants.RIGHT);

    public MainWindow() {
        setDefaultCloseOperation(JFrame.EXIT_ON_CLOSE);
        setPreferredSize(new Dimension(1200, 760));
        add(desktopPane, BorderLayout.CENTER);
        add(L_SoftLogo, BorderLayout.SOUTH);
    }

    public abstract void addActions();

    public abstract void setWindowTitle();

    public abstract void setMenuItems();

    public abstract void setSoftLogo();

    public abstract void dbUpgrade();

    public abstract void openKbMenu();

    public abstract void appStarted();

    public void start() {
        setWindowTitle();
        setSoftLogo();
        setMenuItems();
        addActions();
        dbUpgrade();
        pack();
        setLocationRelativeTo(null);
        setVisible(true);
        appStarted();
    }

    public JDesktopPane getDesktopPane() {
        return desktopPane;
    }

    public JLabel getL_SoftLogo() {
        return L_SoftLogo;
    }
}
