// Stand-in for the maker's library, which is not published; see README.md.
package uistyle.dtPiker;

import java.util.Calendar;

import org.jdesktop.swingx.JXDatePicker;

/**
 * Stand-in for the maker's date picker helpers.
 */
public class DatePkrs {

    public static long getFirstMillis(JXDatePicker picker) {
        Calendar cl = Calendar.getInstance();
        cl.setTime(picker.getDate());
        cl.set(Calendar.HOUR_OF_DAY, 0);
        cl.set(Calendar.MINUTE, 0);
        cl.set(Calendar.SECOND, 0);
        cl.set(Calendar.MILLISECOND, 0);
        return cl.getTimeInMillis();
    }

    public static long getLastMillis(JXDatePicker picker) {
        Calendar cl = Calendar.getInstance();
        cl.setTimeInMillis(getFirstMillis(picker));
        cl.add(Calendar.DATE, 1);
        return cl.getTimeInMillis() - 1;
    }
}
