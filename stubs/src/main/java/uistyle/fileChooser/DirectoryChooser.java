// Stand-in for the maker's library, which is not published; see README.md.
package uistyle.fileChooser;

import java.io.File;

import javax.swing.JFileChooser;

/**
 * Stand-in for the maker's file chooser: picks directories only.
 */
public class DirectoryChooser extends JFileChooser {

    public DirectoryChooser(File dir) {
        super(dir);
        setFileSelectionMode(JFileChooser.DIRECTORIES_ONLY);
    }
}
