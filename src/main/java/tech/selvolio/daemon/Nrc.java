/*
 * Declares the calls a client makes to an NRC node, covering new addresses, the best block hash,
 * block lookup by height or hash, transaction lookup and sending funds, returning strings or the
 * Block and Transaction models.
 */
package tech.selvolio.daemon;

import java.math.BigDecimal;

import tech.selvolio.daemon.nrc.Block;
import tech.selvolio.daemon.nrc.Transaction;

public interface Nrc {

	/**
	 * Interface fields are implicitly public static final, so this is one shared constant.
	 */
	String SYMBOL = "NRC";

	// Addressing
	String getnewaddress();
	String getnewaddress(String account);

	// Base
	String getbestblockhash();

	// Blocks
	String getblockhash(Long blockNumber);
	Block getblock(String blockHash);
	Block getblock(String blockHash, boolean extended);

	// RawTransactions
	Transaction gettransaction(String transactionId);

	// Sending
	String sendtoaddress(String address, BigDecimal amount);
	String sendtoaddress(String address, BigDecimal amount, String comment);
	String sendtoaddress(String address, BigDecimal amount, String comment, String target);

	// Enums
	public enum NodeAction {add, remove, onetry}
}
