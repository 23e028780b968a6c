/*
 * Holds an output's script fields; addresses is the list NrcTest reads the payee from.
 */
package tech.selvolio.daemon.nrc;

import com.fasterxml.jackson.annotation.JsonInclude;

import java.util.List;

@JsonInclude(JsonInclude.Include.NON_NULL)
public class ScriptPublicKey {

    public String asm;
    public String hex;
    public String type;
    public List<String> addresses;

}
