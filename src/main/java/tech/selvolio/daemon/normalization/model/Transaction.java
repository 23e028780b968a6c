/*
 * Holds a wallet transaction with its per-address details and a replaceability flag, read from a
 * gettransaction reply.
 */
package tech.selvolio.daemon.normalization.model;

import com.fasterxml.jackson.annotation.JsonInclude;
import com.fasterxml.jackson.annotation.JsonProperty;
import com.fasterxml.jackson.databind.annotation.JsonDeserialize;
import tech.selvolio.daemon.serialization.YesNoBooleanDeserializer;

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
    public List<TransactionDetail> details;
    /**
     * The daemon sends "bip125-replaceable" as a string; ConvertersTest shows that "yes" reads as
     * true, while "no" and "unknown" read as false.
     */
    @JsonProperty("bip125-replaceable")
    @JsonDeserialize(using = YesNoBooleanDeserializer.class)
    public Boolean replaceable;

}
