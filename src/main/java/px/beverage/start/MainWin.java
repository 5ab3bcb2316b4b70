/*
 * Sets up the main Swing window by filling in MainWindow's hooks: a fixed title, a menu bar tied
 * to the desktop pane, a logo, a database upgrade check, and a login-history task once the app has
 * started. The add-actions and keyboard-menu hooks are left empty.
 */
package px.beverage.start;

import app.starter.ui.MainWindow;

import javax.swing.ImageIcon;
import javax.swing.SwingUtilities;

import px.beverage.dbcheck.CheckUpgrade;
import px.beverage.menubar.TopMenu;

import sync.push.LoginHistory;

public class MainWin extends MainWindow {

    public static void main(String[] args) {
        // Building and starting the window is queued on the Event Dispatch Thread, where Swing
        // components must be created.
        SwingUtilities.invokeLater(() -> new MainWin().start());
    }

    @Override
    public void addActions() {
    }

    @Override
    public void setWindowTitle() {
        setTitle("BEVx7 | 23.01.23 | A management information system for bonded warehouse");
    }

    @Override
    public void setMenuItems() {
        TopMenu topMenu = new TopMenu(getDesktopPane());
        setJMenuBar(topMenu);
    }

    @Override
    public void setSoftLogo() {
        // The leading slash resolves the path from the classpath root; if pubapp.png is not
        // packaged, getResource returns null and the ImageIcon constructor throws.
        getL_SoftLogo().setIcon(new ImageIcon(getClass().getResource("/px/beverage/assets/pubapp.png")));
    }

    @Override
    public void dbUpgrade() {
        CheckUpgrade check = new CheckUpgrade(this);
        check.check();
    }
    
    @Override
    public void openKbMenu(){}
    
    @Override
    public void appStarted(){
        new LoginHistory().start();
    }

}
