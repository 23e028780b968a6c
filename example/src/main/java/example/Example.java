/*
 * Sends 0.5 to a new wallet address, then prints the best block's transactions and the send's
 * amount, confirmations and replaceability, read through the Normalized proxy.
 */
package example;

import java.math.BigDecimal;

import tech.selvolio.daemon.Bitcoin;
import tech.selvolio.daemon.normalization.Normalized;
import tech.selvolio.daemon.proxy.DaemonProxy;

public class Example {

	public static void main(String[] args) {
		// Exactly three arguments give URL, user and password; any other count falls back to a
		// local daemon on port 18443 with fixed credentials.
		String[] daemon = args.length == 3 ? args : new String[] {"http://localhost:18443", "user", "password"};
		DaemonProxy proxy = new DaemonProxy(daemon[0], daemon[1], daemon[2]);
		Bitcoin bitcoin = proxy.create(Bitcoin.class);
		Normalized<Bitcoin> normalized = proxy.normalized(Bitcoin.class);

		String txid = bitcoin.sendtoaddress(bitcoin.getnewaddress(), new BigDecimal("0.5"));
		String best = bitcoin.getbestblockhash();
		System.out.println("best block " + best + ", txids " + normalized.getblock(best).tx);
		var sent = normalized.gettransaction(txid);
		System.out.println(normalized.getSymbol() + " " + sent.amount + ", confirmations " + sent.confirmations
				+ ", replaceable " + sent.replaceable);
	}
}
