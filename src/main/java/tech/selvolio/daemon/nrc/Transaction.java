/*
 * Holds a wallet transaction with its outputs but no inputs; NrcTest matches the first output's
 * address to the payee.
 */
package tech.selvolio.daemon.nrc;

import com.fasterxml.jackson.annotation.JsonInclude;

import java.math.BigDecimal;
import java.util.List;

@JsonInclude(JsonInclude.Include.NON_NULL)
public class Transaction {

    public String txid;
    public BigDecimal amount;
    public BigDecimal fee;
    public Long confirmations;
    public String blockhash;
    public Long time;
    public List<TxOutput> vout;

}
