/*
 * Script signature as asm and hex text; JSON output skips null fields.
 */
package tech.selvolio.daemon.nrc;

import com.fasterxml.jackson.annotation.JsonInclude;

@JsonInclude(JsonInclude.Include.NON_NULL)
public class ScriptSignature {

    public String asm;
    public String hex;

}
