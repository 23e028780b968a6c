package tech.selvolio.daemon.normalization;

import java.math.BigDecimal;

import tech.selvolio.daemon.normalization.model.Block;
import tech.selvolio.daemon.normalization.model.Transaction;

/**
 * Coin-agnostic set of daemon calls. The method names follow the daemon's lowercase RPC commands,
 * such as getblockhash and sendtoaddress, not Java naming.
 */
public interface Normalized<T> {

    /** Get the server's currency symbol. */
    String getSymbol();

    /** Get the block hash of the specified block height. */
    String getblockhash(Long height);

    /** Get block information from the blockchain. */
    Block getblock(String hash);

    /** Get an transaction from the blockchain. */
    Transaction gettransaction(String txid);

    /** Generate a new address. */
    String getnewaddress();

    /** Send coins to an address. */
    String sendtoaddress(String address, BigDecimal amount);
    
    /** Send coins to an address with a comment. */
    String sendtoaddress(String address, BigDecimal amount, String comment);
    
    /** Send coins to an address with a comment. */
    String sendtoaddress(String address, BigDecimal amount, String comment, String commentTo);
}
