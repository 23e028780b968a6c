/*
 * Sends 1.5 through the Niko proxy to a fresh address on its own in-memory daemon, then checks the
 * height-to-hash round trip, that the block's txid strings include the send, the wallet entry's
 * amount and confirmations, and its first output's address.
 */
package tech.selvolio.daemon;

import static org.junit.Assert.*;

import java.math.BigDecimal;

import org.junit.Test;
import stubs.StubDaemon;
import tech.selvolio.daemon.proxy.DaemonProxy;

public class NikoTest {

	@Test
	public void sendsAndReadsItBack() {
		Niko niko = new DaemonProxy(StubDaemon.start(0, "user", "password"), "user", "password").create(Niko.class);
		String address = niko.getnewaddress();
		String txid = niko.sendtoaddress(address, new BigDecimal("1.5"));
		String best = niko.getbestblockhash();
		var block = niko.getblock(best);
		assertEquals(best, niko.getblockhash(block.height));
		assertTrue(block.tx.contains(txid));
		var tx = niko.gettransaction(txid);
		assertEquals(new BigDecimal("-1.50000000"), tx.amount);
		assertEquals(1L, (long) tx.confirmations);
		assertEquals(address, tx.vout.get(0).scriptPubKey.addresses.get(0));
	}
}
