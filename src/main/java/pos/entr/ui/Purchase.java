/*
 * Voucher window titled PURCHASE that shows the voucher with this master ID.
 */
package pos.entr.ui;

public class Purchase extends VoucherView {

    public Purchase(long masterId) {
        super("PURCHASE", masterId);
    }
}
