// Stand-in for the maker's library, which is not published; see README.md.
package app.utils.files;

import java.io.FileOutputStream;
import java.io.IOException;

import javax.swing.JOptionPane;
import javax.swing.JTable;

import org.apache.poi.hssf.usermodel.HSSFWorkbook;
import org.apache.poi.ss.usermodel.Row;
import org.apache.poi.ss.usermodel.Sheet;

/**
 * Stand-in for the maker's export library: writes the header and the chosen model columns of the
 * rows the table shows to an .xls file.
 */
public class Table_To_Excel {

    String[] columnNames;
    int[] columns;
    String fileName;
    JTable table;

    public Table_To_Excel setColumnNames(String[] columnNames) {
        this.columnNames = columnNames;
        return this;
    }

    public Table_To_Excel setColumns(int[] columns) {
        this.columns = columns;
        return this;
    }

    public Table_To_Excel setFileName(String fileName) {
        this.fileName = fileName.endsWith(".xls") ? fileName : fileName + ".xls";
        return this;
    }

    public Table_To_Excel setTable(JTable table) {
        this.table = table;
        return this;
    }

    /**
     * Returns false, after telling the user, when the file can't be written.
     */
    public boolean export() {
        try (HSSFWorkbook book = new HSSFWorkbook();
             FileOutputStream out = new FileOutputStream(fileName)) {
            Sheet sheet = book.createSheet();
            Row header = sheet.createRow(0);
            for (int i = 0; i < columnNames.length; i++) {
                header.createCell(i).setCellValue(columnNames[i]);
            }
            for (int r = 0; r < table.getRowCount(); r++) {
                Row row = sheet.createRow(r + 1);
                int modelRow = table.convertRowIndexToModel(r);
                for (int i = 0; i < columns.length; i++) {
                    Object value = table.getModel().getValueAt(modelRow, columns[i]);
                    row.createCell(i).setCellValue(value == null ? "" : value.toString());
                }
            }
            book.write(out);
            return true;
        } catch (IOException e) {
            JOptionPane.showMessageDialog(table, "Export failed: " + e.getMessage());
            return false;
        }
    }

    public String getFileName() {
        return fileName;
    }
}
