/*
 * Transaction output with a BigDecimal value, n and a ScriptPublicKey; Jackson omits null fields,
 * but primitive n is always written.
 */
package tech.selvolio.daemon.nrc;

import com.fasterxml.jackson.annotation.JsonInclude;

import java.math.BigDecimal;

@JsonInclude(JsonInclude.Include.NON_NULL)
public class TxOutput {

    public BigDecimal value;
    public long n;
    public ScriptPublicKey scriptPubKey;

}
