// Stand-in for the maker's library, which is not published; see README.md.
package app.utils.xtra;

import java.math.BigDecimal;
import java.math.RoundingMode;

/**
 * Stand-in for the maker's utility library.
 */
public class Decimals {

    public static BigDecimal get2(BigDecimal value) {
        return value.setScale(2, RoundingMode.HALF_UP);
    }
}
