/*
 * Declares the node and wallet operations for the BTC symbol: new addresses, block and transaction
 * lookup by hash, and sending an amount to an address. Most operations are chains of overloads,
 * each adding one optional trailing argument.
 */
package tech.selvolio.daemon;

import java.math.BigDecimal;

import tech.selvolio.daemon.bitcoin.Block;
import tech.selvolio.daemon.bitcoin.Transaction;

public interface Bitcoin {

    /**
     * Symbol
     *
     * The coin symbol (3 character ticker)
     */

    static final String SYMBOL = "BTC";

    /**
     * EstimateMode
     */

    public enum EstimateMode {
        /**
         * Choices for the fee estimation argument, which only the longest sendtoaddress overload
         * accepts.
         */
        UNSET,
        ECONOMICAL,
        CONSERVATIVE
    }

    /**
     * getnewaddress
     */

    public String getnewaddress();
    public String getnewaddress(String label);
    public String getnewaddress(String label, String addressType);

    /**
     * getblock
     */

    public String getbestblockhash();
    public String getblockhash(Long height);
    public Block getblock(String blockhash);
    /**
     * A hash from getbestblockhash or getblockhash feeds getblock; the interface puts no range on
     * verbosity.
     */
    public Block getblock(String blockhash, int verbosity);

    /**
     * gettransaction
     */

    public Transaction gettransaction(String txid);
    public Transaction gettransaction(String txid, boolean includeWatchonly);

    /**
     * sendtoaddress
     */

 	public String sendtoaddress(String address, BigDecimal amount);
 	public String sendtoaddress(String address, BigDecimal amount, String comment);
 	public String sendtoaddress(String address, BigDecimal amount, String comment, String commentTo);
 	public String sendtoaddress(String address, BigDecimal amount, String comment, String commentTo, boolean subtractFeeFromAmount);
 	public String sendtoaddress(String address, BigDecimal amount, String comment, String commentTo, boolean subtractFeeFromAmount, boolean replaceable);
 	public String sendtoaddress(String address, BigDecimal amount, String comment, String commentTo, boolean subtractFeeFromAmount, boolean replaceable, long confTarget);
 	/**
 	 * Amounts are BigDecimal, so decimal coin values stay exact instead of passing through binary
 	 * floating point.
 	 */
 	public String sendtoaddress(String address, BigDecimal amount, String comment, String commentTo, boolean subtractFeeFromAmount, boolean replaceable, long confTarget, EstimateMode estimateMode);
}
