/*
 * Checks both proxy converters on sample values, and that of "yes", "no" and "unknown" for
 * bip125-replaceable only "yes" reads as true.
 */
package tech.selvolio.daemon;

import static org.junit.Assert.*;

import com.fasterxml.jackson.databind.ObjectMapper;
import org.junit.Test;
import tech.selvolio.daemon.normalization.model.Transaction;
import tech.selvolio.daemon.proxy.converters.HexConverter;
import tech.selvolio.daemon.proxy.converters.StringBooleanConverter;

public class ConvertersTest {

    @Test
    public void converters() {
        HexConverter hex = new HexConverter();
        assertEquals("0xff", hex.marshal(255));
        // 1L << 40 is 1099511627776, hex 10000000000, so a long beyond int range still marshals.
        assertEquals("0x10000000000", hex.marshal(1L << 40));
        // A String argument is not converted and gives null.
        assertNull(hex.marshal("255"));
        assertEquals(255L, hex.unmarshal("0xff"));
        StringBooleanConverter bool = new StringBooleanConverter();
        assertEquals("true", bool.marshal(true));
        assertEquals(true, bool.unmarshal("TRUE"));
        // "TRUE" giving true shows that case is ignored, while "1" is not taken as true.
        assertEquals(false, bool.unmarshal("1"));
    }

    @Test
    public void onlyYesIsReplaceable() throws Exception {
        for (String answer : new String[] {"yes", "no", "unknown"}) {
            String json = "{\"bip125-replaceable\":\"" + answer + "\"}";
            assertEquals(answer.equals("yes"), new ObjectMapper().readValue(json, Transaction.class).replaceable);
        }
    }
}
