/*
 * Voucher window titled SALE that shows the voucher with this master ID.
 */
package pos.entr.ui;

public class Sales extends VoucherView {

    public Sales(long masterId) {
        super("SALE", masterId);
    }
}
