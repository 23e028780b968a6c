/*
 * Script signature in asm and hex form; Jackson skips null fields when writing it.
 */
package tech.selvolio.daemon.niko;

import com.fasterxml.jackson.annotation.JsonInclude;

@JsonInclude(JsonInclude.Include.NON_NULL)
public class ScriptSignature {

	public String asm;
	public String hex;

}
