/*
 * Holds one transaction output's value, index n and script; Jackson skips null fields, and value
 * stays an exact BigDecimal.
 */
package tech.selvolio.daemon.bitcoin;

import com.fasterxml.jackson.annotation.JsonInclude;

import java.math.BigDecimal;

@JsonInclude(JsonInclude.Include.NON_NULL)
public class TxOutput {

    /**
     * value
     */

    public BigDecimal value;

    /**
     * n
     */

    public Long n;

    /**
     * scriptPubKey
     */

    public ScriptPublicKey scriptPubKey;
}
