/*
 * Checks that ChannelCodes.buildPayment turns five string fields into a payment order read from
 * /dcn.bin, and that it throws IllegalArgumentException for a wrong-length id or an odd amount.
 */
package unnamed;

import static org.junit.Assert.*;

import org.junit.Test;

public class ChannelCodesTest {
    @Test
    public void buildsOrderFromDcnBin() {
        // /dcn.bin leaves channel 1 empty, so channel 2 (unit price 2) is chosen every time.
        PaymentOrder order = ChannelCodes.buildPayment("001", "002", "03", "004", "10");
        assertEquals("10661234", order.getDestination());
        assertEquals("PAY0010020300488", order.getMessage());
        assertEquals(2, order.getUnitPrice());
        // Amount 10 divided by unit price 2 gives these 5 messages.
        assertEquals(5, order.getMessageCount());
        // With the third and fourth fields null, zeros stand in their places in the message.
        assertEquals("PAY0010020000088", ChannelCodes.buildPayment("001", "002", null, null, "4").getMessage());
    }

    @Test(expected = IllegalArgumentException.class)
    public void rejectsWrongLengthId() {
        ChannelCodes.buildPayment("01", "002", "03", "004", "10");
    }

    @Test(expected = IllegalArgumentException.class)
    public void rejectsOddAmount() {
        ChannelCodes.buildPayment("001", "002", "03", "004", "9");
    }
}
