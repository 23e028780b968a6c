/*
 * Declares a client contract that exchanges strings, BigDecimal amounts and Block or Transaction
 * objects, with overloads that each append one trailing argument so callers can omit later
 * options.
 */
package tech.selvolio.daemon;

import java.math.BigDecimal;

import tech.selvolio.daemon.dash.Block;
import tech.selvolio.daemon.dash.Transaction;

public interface Dash {
	/**
	 * As an interface field it is implicitly static and final, shared by every implementation.
	 */
	public static final String SYMBOL = "DASH";

	public String getnewaddress();

	public String getnewaddress(String label);

	public String getbestblockhash();

	public String getblockhash(Long height);

	public Block getblock(String blockhash);

	public Block getblock(String blockhash, boolean verbose);

	public Transaction gettransaction(String txid);
	
	public Transaction gettransaction(String txid, boolean watchonly);
	
	/**
	 * Each longer overload keeps the shorter one's arguments in order and adds one; BigDecimal
	 * keeps amounts exact, avoiding floating-point rounding.
	 */
	public String sendtoaddress(String address, BigDecimal amount);

	public String sendtoaddress(String address, BigDecimal amount, String comment);

	public String sendtoaddress(String address, BigDecimal amount, String comment, String comment_to);

	public String sendtoaddress(String address, BigDecimal amount, String comment, String comment_to, boolean subtractfeefromamount);

	public String sendtoaddress(String address, BigDecimal amount, String comment, String comment_to, boolean subtractfeefromamount, boolean useInstantSend);

	public String sendtoaddress(String address, BigDecimal amount, String comment, String comment_to, boolean subtractfeefromamount, boolean useInstantSend, boolean useBurnTokens);
}
