/*
 * Plain data holder for one payment order: each value sits in a private field with a getter and a
 * setter that stores it unchecked, so fields never set read as null for strings and 0 for the two
 * ints.
 */
package unnamed;

/**
 * What ChannelCodes.buildPayment returns: where to send how many messages of which text. The free
 * destination and message are set only when the channel's destination starts with X.
 */
public class PaymentOrder {
    private String destination;
    private String message;
    /**
     * Kept as a plain int; nothing here multiplies it by messageCount, so any total is left to the
     * caller.
     */
    private int unitPrice;
    private String description;
    private int messageCount;
    /**
     * Stays null until setFreeDestination is called, so readers must check before use; freeMessage
     * likewise.
     */
    private String freeDestination;
    private String freeMessage;

    public String getDestination() {
        return destination;
    }

    /**
     * Stores the argument as given, null included.
     */
    public void setDestination(String destination) {
        this.destination = destination;
    }

    public String getMessage() {
        return message;
    }

    public void setMessage(String message) {
        this.message = message;
    }

    public int getUnitPrice() {
        return unitPrice;
    }

    public void setUnitPrice(int unitPrice) {
        this.unitPrice = unitPrice;
    }

    public String getDescription() {
        return description;
    }

    public void setDescription(String description) {
        this.description = description;
    }

    public int getMessageCount() {
        return messageCount;
    }

    public void setMessageCount(int messageCount) {
        this.messageCount = messageCount;
    }

    public String getFreeDestination() {
        return freeDestination;
    }

    public void setFreeDestination(String freeDestination) {
        this.freeDestination = freeDestination;
    }

    public String getFreeMessage() {
        return freeMessage;
    }

    public void setFreeMessage(String freeMessage) {
        this.freeMessage = freeMessage;
    }
}
