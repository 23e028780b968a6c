/*
 * Sends 1.5 through the Dash proxy to a fresh address on its own in-memory daemon, then checks the
 * height-to-hash round trip, that the block's txid strings include the send, and the wallet
 * entry's amount and confirmations.
 */
package tech.selvolio.daemon;

import static org.junit.Assert.*;

import java.math.BigDecimal;

import org.junit.Test;
import stubs.StubDaemon;
import tech.selvolio.daemon.proxy.DaemonProxy;

public class DashTest {

	@Test
	public void sendsAndReadsItBack() {
		Dash dash = new DaemonProxy(StubDaemon.start(0, "user", "password"), "user", "password").create(Dash.class);
		String address = dash.getnewaddress();
		String txid = dash.sendtoaddress(address, new BigDecimal("1.5"));
		String best = dash.getbestblockhash();
		var block = dash.getblock(best);
		assertEquals(best, dash.getblockhash(block.height));
		assertTrue(block.tx.contains(txid));
		var tx = dash.gettransaction(txid);
		assertEquals(new BigDecimal("-1.50000000"), tx.amount);
		assertEquals(1L, (long) tx.confirmations);
	}
}
