/*
 * Holds a getblock reply whose tx entries, full objects or bare txid strings, each become a
 * Transaction.
 */
package tech.selvolio.daemon.bitcoin;

import com.fasterxml.jackson.annotation.JsonInclude;

import java.util.List;

@JsonInclude(JsonInclude.Include.NON_NULL)
public class Block {

    public String hash;
    public Long height;
    public Long time;
    public String previousblockhash;
    public List<Transaction> tx;

}
