/*
 * Declares a two-direction conversion, each method mapping one object to another.
 */
package tech.selvolio.daemon.proxy;

public interface Converter {

    Object marshal(Object object);

    Object unmarshal(Object object);
}
