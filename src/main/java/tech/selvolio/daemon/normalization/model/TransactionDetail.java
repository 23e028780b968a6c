/*
 * Carries an address, amount and fee; Jackson omits any field left null when serializing.
 */
package tech.selvolio.daemon.normalization.model;

import com.fasterxml.jackson.annotation.JsonInclude;

import java.math.BigDecimal;

@JsonInclude(JsonInclude.Include.NON_NULL)
public class TransactionDetail {
    public String address;
    public BigDecimal amount;    
    public BigDecimal fee;
}
