/*
 * Turns calls on a coin interface into JSON-RPC 1.0 POSTs to one daemon and converts each reply's
 * result to the called method's generic return type. The constructor fixes the URL and Basic
 * credentials in a builder that each call copies. create proxies the coin interface itself, while
 * normalized proxies Normalized and answers getSymbol from the coin class's static SYMBOL field
 * without sending a request.
 */
package tech.selvolio.daemon.proxy;

import com.fasterxml.jackson.databind.DeserializationFeature;
import com.fasterxml.jackson.databind.cfg.JsonNodeFeature;
import com.fasterxml.jackson.databind.json.JsonMapper;
import tech.selvolio.daemon.normalization.Normalized;

import java.lang.reflect.Proxy;
import java.net.URI;
import java.net.http.HttpClient;
import java.net.http.HttpRequest;
import java.net.http.HttpResponse;
import java.util.Base64;
import java.util.Map;

/** Sends each call as the daemon's RPC command of its name, an enum as its name(). */
public class DaemonProxy {

    /**
     * Extra reply fields are skipped, decimals are read as BigDecimal, and trailing zeros survive
     * readTree, so "-1.50000000" keeps scale 8 and equals new BigDecimal("-1.50000000") rather
     * than -1.5.
     */
    private static final JsonMapper MAPPER = JsonMapper.builder()
            .disable(DeserializationFeature.FAIL_ON_UNKNOWN_PROPERTIES)
            .enable(DeserializationFeature.USE_BIG_DECIMAL_FOR_FLOATS)
            .disable(JsonNodeFeature.STRIP_TRAILING_BIGDECIMAL_ZEROES)
            .build();

    private final HttpClient client = HttpClient.newHttpClient();
    private final HttpRequest.Builder request;

    public DaemonProxy(String url, String user, String password) {
        request = HttpRequest.newBuilder(URI.create(url))
                .header("Authorization", "Basic " + Base64.getEncoder().encodeToString((user + ":" + password).getBytes()));
    }

    public <T> T create(Class<T> coin) {
        return coin.cast(proxy(coin, null));
    }

    @SuppressWarnings("unchecked")
    public <T> Normalized<T> normalized(Class<T> coin) {
        return (Normalized<T>) proxy(Normalized.class, coin);
    }

    private Object proxy(Class<?> type, Class<?> coin) {
        return Proxy.newProxyInstance(type.getClassLoader(), new Class<?>[] {type}, (proxy, method, args) -> {
            if (method.getName().equals("getSymbol")) {
                return coin.getField("SYMBOL").get(null);
            }
            byte[] body = MAPPER.writeValueAsBytes(Map.of("jsonrpc", "1.0", "id", 1, "method", method.getName(),
                    "params", args == null ? new Object[0] : args));
            // copy() gives each call its own builder, so adding POST and a body leaves the shared
            // builder unchanged.
            var response = client.send(request.copy().POST(HttpRequest.BodyPublishers.ofByteArray(body)).build(),
                    HttpResponse.BodyHandlers.ofByteArray());
            var answer = MAPPER.readTree(response.body());
            // A reply with no result key or with a non-null error throws, and the message names
            // the method, the HTTP status and the error object, where codes such as -3 appear.
            if (!answer.has("result") || answer.hasNonNull("error")) {
                throw new IllegalStateException(method.getName() + ": HTTP " + response.statusCode() + " " + answer.path("error"));
            }
            return MAPPER.treeToValue(answer.get("result"), MAPPER.constructType(method.getGenericReturnType()));
        });
    }
}
