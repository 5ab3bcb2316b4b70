/*
 * Voucher window titled CHALLAN that shows the voucher with this master ID.
 */
package pos.entr.ui;

public class Challan extends VoucherView {

    public Challan(long masterId) {
        super("CHALLAN", masterId);
    }
}
