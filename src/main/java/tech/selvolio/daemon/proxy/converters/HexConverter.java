/*
 * Writes an Integer or Long as 0x-prefixed hex text and reads such text back as a Long.
 */
package tech.selvolio.daemon.proxy.converters;

import tech.selvolio.daemon.proxy.Converter;

public class HexConverter implements Converter {

    @Override
    public Object marshal(Object from) {
        if (from instanceof Integer) {
            return "0x" + Integer.toHexString((Integer) from);
        } else if (from instanceof Long) {
            return "0x" + Long.toHexString((Long) from);
        } else {
            // Other types, including null, give null.
            return null;
        }
    }

    @Override
    public Object unmarshal(Object from) {
        // Long.decode parses 0x, # or plain decimal text, so "0x1f" gives 31.
        return Long.decode(from.toString());
    }
}
