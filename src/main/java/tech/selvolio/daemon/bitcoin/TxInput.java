/*
 * Holds one transaction input's coinbase data and sequence number; Jackson leaves null fields out
 * when serializing.
 */
package tech.selvolio.daemon.bitcoin;

import com.fasterxml.jackson.annotation.JsonInclude;

@JsonInclude(JsonInclude.Include.NON_NULL)
public class TxInput {

    /**
     * coinbase
     */

    public String coinbase;

    /**
     * sequence
     */

    public Long sequence;
}
