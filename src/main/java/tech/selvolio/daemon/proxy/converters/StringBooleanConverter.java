/*
 * Sends values as their toString text and reads text back as a Boolean.
 */
package tech.selvolio.daemon.proxy.converters;

import tech.selvolio.daemon.proxy.Converter;

public class StringBooleanConverter implements Converter {

    @Override
    public Object marshal(Object from) {
        return from.toString();
    }

    @Override
    public Object unmarshal(Object from) {
        // Only "true", in any case, gives true; all other text gives false.
        return Boolean.parseBoolean(from.toString());
    }
}
