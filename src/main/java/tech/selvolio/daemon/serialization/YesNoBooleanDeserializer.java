/*
 * Lets Jackson read a JSON value holding yes/no text into a Boolean.
 */
package tech.selvolio.daemon.serialization;

import com.fasterxml.jackson.core.JsonParser;
import com.fasterxml.jackson.core.JsonProcessingException;
import com.fasterxml.jackson.databind.DeserializationContext;
import com.fasterxml.jackson.databind.JsonDeserializer;

import java.io.IOException;

public class YesNoBooleanDeserializer extends JsonDeserializer<Boolean> {

    @Override
    public Boolean deserialize(JsonParser parser, DeserializationContext context) 
    throws IOException, JsonProcessingException {
        // The match is exact and case-sensitive: only "yes" gives true, so "Yes", "no" or any
        // other text gives false.
        return "yes".equals(parser.getText());
    }
}
