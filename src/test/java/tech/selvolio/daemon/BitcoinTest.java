/*
 * Drives the Bitcoin proxy against a fresh in-memory daemon: a send read back through blocks and
 * the wallet, refused and unauthorized calls, and the normalized view's symbol and replaceable
 * flag.
 */
package tech.selvolio.daemon;

import static org.junit.Assert.*;

import java.math.BigDecimal;

import org.junit.Test;
import stubs.StubDaemon;
import tech.selvolio.daemon.proxy.DaemonProxy;

public class BitcoinTest {

    /**
     * Port 0 takes any free port, and start returns the URL to use.
     */
    private final DaemonProxy proxy = new DaemonProxy(StubDaemon.start(0, "user", "password"), "user", "password");
    private final Bitcoin bitcoin = proxy.create(Bitcoin.class);

    @Test
    public void sendsAndReadsItBack() {
        String address = bitcoin.getnewaddress();
        String txid = bitcoin.sendtoaddress(address, new BigDecimal("1.5"));
        String best = bitcoin.getbestblockhash();
        var block = bitcoin.getblock(best);
        assertEquals(best, bitcoin.getblockhash(block.height));
        // Index 0 is the coinbase, so the send is at index 1; the default getblock lists txid
        // strings, each read as a Transaction with only txid set.
        assertEquals(txid, block.tx.get(1).txid);
        var tx = bitcoin.gettransaction(txid);
        // A send shows a negative amount kept at eight decimals.
        assertEquals(new BigDecimal("-1.50000000"), tx.amount);
        assertEquals(1L, (long) tx.confirmations);
        assertEquals(address, tx.vout.get(0).scriptPubKey.addresses.get(0));
        var transactions = bitcoin.getblock(best, 2).tx;
        assertNotNull(transactions.get(0).vin.get(0).coinbase);
        assertEquals(tx.vout.get(0).value, transactions.get(1).vout.get(0).value);
    }

    @Test
    public void refusedCallsThrow() {
        var refused = assertThrows(IllegalStateException.class, () -> bitcoin.sendtoaddress("address", BigDecimal.ZERO));
        assertTrue(refused.getMessage().contains("-3"));
        var unauthorized = new DaemonProxy(StubDaemon.start(0, "user", "password"), "user", "wrong").create(Bitcoin.class);
        assertThrows(IllegalStateException.class, unauthorized::getbestblockhash);
    }

    @Test
    public void normalizedReadsReplaceable() {
        var normalized = proxy.normalized(Bitcoin.class);
        assertEquals("BTC", normalized.getSymbol());
        // The two empty strings fill the comment slots, false leaves the fee out of the amount,
        // and true requests replaceability.
        String txid = bitcoin.sendtoaddress(normalized.getnewaddress(), BigDecimal.ONE, "", "", false, true);
        assertTrue(normalized.gettransaction(txid).replaceable);
    }
}
