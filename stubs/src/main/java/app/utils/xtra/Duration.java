// Stand-in for the maker's library, which is not published; see README.md.
package app.utils.xtra;

import java.util.Calendar;

/**
 * Stand-in for the maker's utility library. The working period is the financial year, 1 April to
 * 31 March, that holds today.
 */
public class Duration {

    public static long[] getAppDuration() {
        Calendar start = Calendar.getInstance();
        int year = start.get(Calendar.YEAR);
        if (start.get(Calendar.MONTH) < Calendar.APRIL) {
            year--;
        }
        start.clear();
        start.set(year, Calendar.APRIL, 1);

        Calendar end = (Calendar) start.clone();
        end.add(Calendar.YEAR, 1);
        return new long[]{start.getTimeInMillis(), end.getTimeInMillis() - 1};
    }
}
