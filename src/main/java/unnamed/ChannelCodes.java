/*
 * Builds SMS payment orders from a text configuration bundled as the resource /dcn.bin.
 * buildPayment validates the ids and amount, then resolveSmsCode reads the configuration and picks
 * one of two numbered code sets. Within a set, the current time picks one entry of each
 * ';'-separated list, and the destination and message are composed from it. Configured values pass
 * through decodeValue, a character shift, before use. When the chosen destination starts with X,
 * resolveFreeCode adds a second destination and message from the free-code entries.
 */
package unnamed;

import java.io.IOException;
import java.io.InputStream;
import java.util.Vector;

public class ChannelCodes {

    /**
     * Uses the free-code keys with the same time-based rotation and has only the full message
     * form. Any failure, including a missing key, becomes an IllegalArgumentException.
     */
    private static String[] resolveFreeCode(String cpId, String gameId, String actionId, String modelId, String itemId) {
        try {
            String str = readConfig();
            String freeCode = decodeValue(lookupConfig(str, "DJFreeCode"));
            String freeDest = decodeValue(lookupConfig(str, "DJFreeDest"));
            if(freeCode.indexOf(';') > 0) {
                String[] codes = split(freeCode, ";");
                String[] dests = split(freeDest, ";");
                // One index picks both code and destination, so the two lists must be the same
                // length and in matching order.
                int idx = (int)(System.currentTimeMillis() % codes.length);
                freeCode = codes[idx];
                freeDest = dests[idx];
            }
            // The ids go between the parts before and after '|'. Example: code P|S with ids 001,
            // 002, 03, 000 and item 10 gives P00100203000S-10.
            int pipePos = freeCode.indexOf('|');
            String message = (new StringBuffer()).append(freeCode.substring(0, pipePos)).append(cpId).append(gameId).append(actionId).append(modelId).append(freeCode.substring(pipePos + 1)).append("-").append(itemId).toString();
            return (new String[]{freeDest, message});
        } catch(Exception e) {
            throw new IllegalArgumentException("\u672a\u627e\u5230\u514d\u8d39\u4ee3\u7801\uff01");
        }
    }

    /**
     * Returns destination, message, set number "1" or "2", description, and "true" or "false" for
     * an X-prefixed destination. Only an IOException is converted here, so a missing destination
     * key surfaces as a NullPointerException from decodeValue.
     */
    private static String[] resolveSmsCode(String cpId, String gameId, String actionId, String modelId) {
        try {
            String str = readConfig();
            String primaryCode = lookupConfig(str, "DJSMSCode1");
            String secondaryCode = lookupConfig(str, "DJSMSCode2");
            String selectedCode;
            String selectedDest;
            boolean useShort;
            String selectedDesc;
            if((primaryCode == null || primaryCode.length() == 0) && (secondaryCode == null || secondaryCode.length() == 0)) {
                throw new IllegalArgumentException("\u5fc5\u987b\u63d0\u4f9b\u81f3\u5c11\u4e00\u4e2a\u6536\u8d39\u4ee3\u7801\uff01");
            } else {
                // Set 1 is used when set 2 is empty, or when both exist and the millisecond clock
                // ends in 7, 8 or 9; otherwise set 2. With both present that is roughly three
                // calls in ten for set 1.
                if((secondaryCode == null || secondaryCode.length() <= 0 || System.currentTimeMillis() % 10L >= 7L) && (primaryCode != null && primaryCode.length() != 0)) {
                    selectedCode = decodeValue(primaryCode);
                    selectedDest = decodeValue(lookupConfig(str, "DJSMSDest1"));
                    selectedDesc = lookupConfig(str, "DJSMSDesc1");
                    String shortCodeFlag = lookupConfig(str, "DJSMSShortCode1");
                    // The single flag covers the set unless the code list has several entries;
                    // then the flag entry at the chosen index decides.
                    useShort = "1".equals(shortCodeFlag);
                    if(selectedCode.indexOf(';') > 0) {
                        String[] codes = split(selectedCode, ";");
                        String[] dests = split(selectedDest, ";");
                        String[] descs = split(selectedDesc, ";");
                        // One time-based index selects matching entries from codes, destinations
                        // and descriptions, so these lists must line up.
                        int idx = (int)(System.currentTimeMillis() % codes.length);
                        if(shortCodeFlag != null && shortCodeFlag.length() > 0) {
                            String[] flags = split(shortCodeFlag, ";");
                            useShort = "1".equals(flags[idx]);
                        }
                        selectedCode = codes[idx];
                        selectedDest = dests[idx];
                        selectedDesc = descs[idx];
                    }
                    // A destination starting with X or x sends only the code prefix and is
                    // returned without the X; buildPayment then also fetches the free code.
                    boolean hasPrefix = selectedDest.toUpperCase().startsWith("X");
                    int pipePos = selectedCode.indexOf('|');
                    String message;
                    if(hasPrefix) {
                        message = selectedCode.substring(0, pipePos);
                    } else if(useShort) {
                        // Short form: encodeIds packs cpId, gameId and the suffix into five
                        // base-62 characters, and actionId and modelId are left out.
                        String s = encodeIds(cpId, gameId, selectedCode.substring(pipePos + 1));
                        message = (new StringBuffer()).append(selectedCode.substring(0, pipePos)).append(s).toString();
                    } else {
                        message = (new StringBuffer()).append(selectedCode.substring(0, pipePos)).append(cpId).append(gameId).append(actionId).append(modelId).append(selectedCode.substring(pipePos + 1)).toString();
                    }
                    return (new String[]{hasPrefix ? selectedDest.substring(1) : selectedDest, message, "1", selectedDesc, hasPrefix ? "true" : "false"});
                } else {
                    selectedCode = decodeValue(secondaryCode);
                    selectedDest = decodeValue(lookupConfig(str, "DJSMSDest2"));
                    selectedDesc = lookupConfig(str, "DJSMSDesc2");
                    String shortCodeFlag = lookupConfig(str, "DJSMSShortCode2");
                    useShort = "1".equals(shortCodeFlag);
                    if(selectedCode.indexOf(';') > 0) {
                        String[] codes = split(selectedCode, ";");
                        String[] dests = split(selectedDest, ";");
                        String[] descs = split(selectedDesc, ";");
                        int idx = (int)(System.currentTimeMillis() % codes.length);
                        if(shortCodeFlag != null && shortCodeFlag.length() > 0) {
                            String[] flags = split(shortCodeFlag, ";");
                            useShort = "1".equals(flags[idx]);
                        }
                        selectedCode = codes[idx];
                        selectedDest = dests[idx];
                        selectedDesc = descs[idx];
                    }
                    boolean hasPrefix = selectedDest.toUpperCase().startsWith("X");
                    String message;
                    if(hasPrefix) {
                        int pipePos = selectedCode.indexOf('|');
                        message = selectedCode.substring(0, pipePos);
                    } else if(useShort) {
                        int pipePos = selectedCode.indexOf('|');
                        String s = encodeIds(cpId, gameId, selectedCode.substring(pipePos + 1));
                        message = (new StringBuffer()).append(selectedCode.substring(0, pipePos)).append(s).toString();
                    } else {
                        int pipePos = selectedCode.indexOf('|');
                        message = (new StringBuffer()).append(selectedCode.substring(0, pipePos)).append(cpId).append(gameId).append(actionId).append(modelId).append(selectedCode.substring(pipePos + 1)).toString();
                    }
                    // Set 2 mirrors set 1 with the keys ending in 2 and reports unit price 2.
                    return (new String[]{hasPrefix ? selectedDest.substring(1) : selectedDest, message, "2", selectedDesc, hasPrefix ? "true" : "false"});
                }
            }
        } catch(IOException e) {
            e.printStackTrace();
            throw new IllegalArgumentException("\u672a\u627e\u5230\u6536\u8d39\u4ee3\u7801\uff01");
        }
    }

    /**
     * The amount string is also the total price: the set number serves as the unit price, and the
     * message count is price divided by it. For example, amount 10 gives five messages with set 2
     * and ten with set 1, and the evenness check in validateParams keeps the division by 2 exact.
     */
    public static PaymentOrder buildPayment(String cpId, String gameId, String actionId, String modelId, String description) {
        validateParams(cpId, gameId, actionId, modelId, description);
        PaymentOrder order = new PaymentOrder();
        // Defaults are applied after validation, which accepts null for these two ids.
        if(modelId == null) {
            modelId = "000";
        }
        if(actionId == null) {
            actionId = "00";
        }
        int price = Integer.parseInt(description);
        String[] smsInfo = resolveSmsCode(cpId, gameId, actionId, modelId);
        int method = Integer.parseInt(smsInfo[2]);
        order.setDestination(smsInfo[0]);
        order.setMessage(smsInfo[1]);
        order.setUnitPrice(method);
        order.setDescription(smsInfo[3]);
        order.setMessageCount(price / method);
        if(smsInfo[4].equals("true")) {
            String[] freeInfo = resolveFreeCode(cpId, gameId, actionId, modelId, description);
            order.setFreeDestination(freeInfo[0]);
            order.setFreeMessage(freeInfo[1]);
        }
        return order;
    }

    private static boolean isNumeric(String str) {
        try {
            Integer.parseInt(str);
            return true;
        } catch(Exception e) {
            return false;
        }
    }

    /**
     * cpId and gameId must be three characters that parse as an int, actionId two and modelId
     * three when given. The amount must be at most two characters, parseable and even. Each
     * failure throws IllegalArgumentException.
     */
    private static void validateParams(String cpId, String gameId, String actionId, String modelId, String amount) {
        if(cpId == null || gameId == null || cpId.length() != 3 || gameId.length() != 3 || !isNumeric(cpId) || !isNumeric(gameId)) {
            throw new IllegalArgumentException("\u65e0\u6548\u5382\u5546\u3001\u6e38\u620fID\uff01");
        }
        if(actionId != null && (actionId.length() != 2 || !isNumeric(actionId))) {
            throw new IllegalArgumentException("\u65e0\u6548\u52a8\u4f5cID\uff01");
        }
        if(modelId != null && (modelId.length() != 3 || !isNumeric(modelId))) {
            throw new IllegalArgumentException("\u65e0\u6548\u673a\u578bID\uff01");
        }
        if(amount == null || amount.length() > 2 || !isNumeric(amount)) {
            throw new IllegalArgumentException("\u65e0\u6548\u8ba1\u8d39\u91d1\u989d\uff01");
        }
        if(Integer.parseInt(amount) % 2 != 0) {
            throw new IllegalArgumentException("\u65e0\u6548\u8ba1\u8d39\u91d1\u989d\uff01");
        } else {
            return;
        }
    }

    /**
     * Reads the resource in 512-byte chunks, decoding each chunk as UTF-8 on its own. Carriage
     * returns become spaces, so trim in lookupConfig removes them from CRLF lines.
     */
    private static String readConfig() throws IOException {
        InputStream inputStream;
        StringBuffer buf;
        int n;
        inputStream = null;
        buf = new StringBuffer();
        try {
            // Object.class is in java.base on Java 9 and later, where "/dcn.bin" is not found.
            Object anchor = new ChannelCodes();
            inputStream = anchor.getClass().getResourceAsStream("/dcn.bin");
            byte[] b = new byte[0x200];
            int si = 0;
            while((n = inputStream.read(b)) > 0) {
                buf.append((new String(b, si, n, "UTF-8")));
            }
        } finally {
            if(inputStream != null) {
                inputStream.close();
            }
        }
        return buf.toString().replace('\r', ' ');
    }

    /**
     * Returns the text after the first ':' of the first trimmed line starting with key, or the
     * whole line if it has no ':'; null when none matches. Matching is by prefix, and a last line
     * without a newline is never examined.
     */
    private static String lookupConfig(String str, String key) {
        int prev;
        prev = 0;
        String val__ = null;
        for(int pos = 0; (pos = str.indexOf("\n", prev)) > 0; prev = pos + 1) {
            val__ = str.substring(prev, pos).trim();
            if(val__.startsWith(key)) {
                return val__.substring(val__.indexOf(':') + 1);
            }
        }

        return null;
    }

    /**
     * Unlike String.split, it keeps every empty field, trailing ones included: "a;;b;" gives a,
     * empty, b, empty. A string without the delimiter yields one element.
     */
    private static String[] split(String s, String delimiter) {
        Vector vec = new Vector();
        int value = 0;
        int position;
        int delimiterSize = delimiter.length();
        for(; (position = s.indexOf(delimiter, value)) >= value; value = position + delimiterSize) {
            if(position == value) {
                vec.addElement("");
            } else {
                vec.addElement(s.substring(value, position));
            }
        }

        if(value < s.length()) {
            vec.addElement(s.substring(value));
        } else {
            vec.addElement("");
        }
        String array[] = new String[vec.size()];
        vec.copyInto(array);
        return array;
    }

    /**
     * Drops the last character, then shifts each digit and uppercase ASCII letter three places
     * back with wrap-around, so '3' becomes '0', '0' becomes '7', 'D' becomes 'A' and 'A' becomes
     * 'X'; other bytes pass through. Example: "F4;" becomes "C1".
     */
    private static String decodeValue(String encodedValue) {
        String clean = encodedValue.substring(0, encodedValue.length() - 1);
        byte[] encodedBytes = clean.getBytes();
        byte[] decodedBytes = new byte[encodedBytes.length];
        for(int i = 0; i < encodedBytes.length; i++) {
            byte encoded = encodedBytes[i];
            if(encoded >= 0x30 && encoded <= 0x39) {
                if(encoded <= 0x32) {
                    decodedBytes[i] = (byte)(encoded + 7);
                } else {
                    decodedBytes[i] = (byte)(encoded - 3);
                }
            } else if(encoded >= 0x41 && encoded <= 0x5a) {
                if(encoded <= 0x43) {
                    decodedBytes[i] = (byte)(encoded + 0x17);
                } else {
                    decodedBytes[i] = (byte)(encoded - 3);
                }
            } else {
                decodedBytes[i] = encoded;
            }
        }

        return new String(decodedBytes);
    }

    /**
     * Reads cpId, gameId and id as one decimal number and writes it as base-62 digits 0-9, A-Z,
     * a-z, left-padded with '0' to five. The limit is 62^5 - 1, the largest value five such digits
     * hold. Example: 123, 456, 78 give 12345678 = 51·62^3 + 49·62^2 + 41·62 + 52, which yields
     * "0pnfq". A concatenation beyond int range throws NumberFormatException.
     */
    private static String encodeIds(String cpId, String gameId, String id) {
        int number = Integer.parseInt((new StringBuffer()).append(cpId).append(gameId).append(id).toString());
        if(number > 916132831) {
            StringBuffer msg = new StringBuffer("cpId:");
            msg.append(cpId).append("gameId:").append(gameId).append("channelId:").append(id).append(", too large! unsupports!@_@");
            throw new IllegalArgumentException(msg.toString());
        }
        int digit;
        int index = 0;
        byte encoded[] = new byte[200];
        // base-62 digits, least significant first
        while(true) {
            digit = number % 62;
            byte symbol;
            if(digit >= 10 && digit < 36) {
                symbol = (byte)((digit - 10) + 65);
            } else if(digit >= 36 && digit < 62) {
                symbol = (byte)((digit - 36) + 97);
            } else {
                symbol = (byte)((digit - 0) + 48);
            }
            encoded[index++] = symbol;
            // The test follows storing the symbol, so zero still yields one digit.
            if(number < 62) {
                break;
            }
            number = (number - digit) / 62;
        }

        String result = new String(compactPositive(encoded));
        int cnt = 5 - result.length();
        if(cnt == 0) {
            return result;
        }
        StringBuffer supplied = new StringBuffer();
        for(int i = 0; i < cnt; i++) {
            supplied.append('0');
        }

        supplied.append(result);
        return supplied.toString();
    }

    /**
     * The digits sit at the start of bs with zeros after them; reversing and keeping the last
     * count bytes returns them most significant first. Symbols are ASCII and so positive, which
     * lets count find them.
     */
    private static byte[] compactPositive(byte bs[]) {
        byte[] c = new byte[bs.length];

        int count = 0;
        for(int i = 0; i < bs.length; i++) {
            byte b = bs[i];
            if(b > 0)
                count++;
            c[bs.length - i - 1] = b;
        }
        byte[] cnew = new byte[count];
        for(int i = 0; i < count; i++) {
            cnew[i] = c[c.length - count + i];
        }
        return cnew;
    }
}
