/*
 * Declares calls to a coin daemon's wallet and chain: creating addresses, finding block hashes and
 * blocks, fetching transactions and sending funds, with overloads that add an optional label,
 * address type or comments.
 */
package tech.selvolio.daemon;

import java.math.BigDecimal;

import tech.selvolio.daemon.niko.Block;
import tech.selvolio.daemon.niko.Transaction;

/**
 * Niko Interface
 *
 */
public interface Niko {

	String SYMBOL = "NIKO";

	enum NodeAction {
		add, remove, onetry
	}


	String getnewaddress();

	String getnewaddress(String label);

	String getnewaddress(String label, String addressType);

	String getbestblockhash();

	String getblockhash(Long height);

	Block getblock(String hash);

	Block getblock(String hash, boolean verbose);

	Transaction gettransaction(String hash);

	/**
	 * Amounts are BigDecimal so decimal coin values are passed without binary floating-point
	 * rounding.
	 */
	String sendtoaddress(String address, BigDecimal amount);

	String sendtoaddress(String address, BigDecimal amount, String comment);

	String sendtoaddress(String address, BigDecimal amount, String comment, String commentTo);

}
