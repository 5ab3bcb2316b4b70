// Stand-in for the maker's library, which is not published; see README.md.
package app.utils.files;

import java.awt.BorderLayout;
import java.io.File;

import javax.swing.JButton;
import javax.swing.JInternalFrame;
import javax.swing.JLabel;
import javax.swing.JTable;
import javax.swing.JTextField;
import javax.swing.filechooser.FileSystemView;

/**
 * Stand-in for the maker's export window: the user names the file and exports the table to it.
 */
public class Table_XLSExport extends JInternalFrame {

    JTextField tfFile = new JTextField(30);
    JLabel L_Status = new JLabel(" ");

    public Table_XLSExport(JTable table, String[] header, int[] columns) {
        super("Export to Excel", true, true);
        tfFile.setText(new File(FileSystemView.getFileSystemView().getHomeDirectory(), "Export.xls").getPath());

        JButton bExport = new JButton("Export");
        bExport.addActionListener(e -> {
            Table_To_Excel toEx = new Table_To_Excel()
                .setColumnNames(header)
                .setColumns(columns)
                .setFileName(tfFile.getText())
                .setTable(table);
            if (toEx.export()) {
                L_Status.setText("Saved " + toEx.getFileName());
            }
        });

        add(new JLabel("File: "), BorderLayout.WEST);
        add(tfFile, BorderLayout.CENTER);
        add(bExport, BorderLayout.EAST);
        add(L_Status, BorderLayout.SOUTH);
    }
}
