/*
 * Stand-in for the coin daemons' JSON-RPC (bitcoind, dashd and their kin), not a coin daemon: an
 * in-memory chain and wallet, for the tests and the example.
 */
package stubs;

import com.fasterxml.jackson.databind.*;
import com.fasterxml.jackson.databind.node.*;
import com.sun.net.httpserver.*;

import java.io.*;
import java.math.*;
import java.net.InetSocketAddress;
import java.security.MessageDigest;
import java.util.*;

public class StubDaemon {

	private static final BigDecimal FEE = new BigDecimal("0.00010000");

	private final ObjectMapper mapper = new ObjectMapper().enable(DeserializationFeature.USE_BIG_DECIMAL_FOR_FLOATS);
	private final List<ObjectNode> chain = new ArrayList<>();
	private final Map<String, ObjectNode> blocks = new HashMap<>(), wallet = new HashMap<>();
	private int addresses;

	private StubDaemon() {
		mine();
	}

	public static void main(String[] args) {
		System.out.println(start(Integer.parseInt(args[0]), args[1], args[2]));
	}

	public static String start(int port, String user, String password) {
		try {
			HttpServer server = HttpServer.create(new InetSocketAddress("localhost", port), 0);
			server.createContext("/", new StubDaemon()::handle).setAuthenticator(new BasicAuthenticator("jsonrpc") {
				@Override
				public boolean checkCredentials(String name, String secret) {
					return name.equals(user) && secret.equals(password);
				}
			});
			server.start();
			return "http://localhost:" + server.getAddress().getPort();
		} catch (IOException e) {
			throw new UncheckedIOException(e);
		}
	}

	private void handle(HttpExchange exchange) throws IOException {
		JsonNode request = mapper.readTree(exchange.getRequestBody());
		ObjectNode answer = mapper.createObjectNode().putNull("result").putNull("error");
		int status = 200;
		try {
			answer.set("result", call(request.path("method").asText(), request.path("params")));
		} catch (Refused refused) {
			status = refused.code == -32601 ? 404 : 500;
			answer.putObject("error").put("code", refused.code).put("message", refused.getMessage());
		}
		byte[] body = mapper.writeValueAsBytes(answer.set("id", request.get("id")));
		exchange.sendResponseHeaders(status, body.length);
		exchange.getResponseBody().write(body);
		exchange.close();
	}

	private JsonNode call(String method, JsonNode params) {
		String key = params.path(0).asText();
		return switch (method) {
			case "getnewaddress" -> new TextNode(newAddress());
			case "getbestblockhash" -> tip().get("hash");
			case "getblockhash" -> {
				int height = params.path(0).asInt(-1);
				if (height < 0 || height >= chain.size()) {
					throw new Refused(-8, "Block height out of range");
				}
				yield chain.get(height).get("hash");
			}
			case "getblock" -> {
				ObjectNode block = found(blocks.get(key)).deepCopy();
				// Any verbosity other than 2, including 0, gives txid strings here, unlike
				// bitcoind, where verbosity 0 returns the block as serialized hex.
				if (params.path(1).asInt() != 2) {
					ArrayNode txids = block.putArray("tx");
					blocks.get(key).get("tx").forEach(tx -> txids.add(tx.get("txid")));
				}
				yield block;
			}
			case "sendtoaddress" -> send(key, params.path(1).decimalValue().setScale(8, RoundingMode.HALF_UP),
					params.path(4).asBoolean(), params.path(5).asBoolean());
			// This reply also carries the transaction's vin and vout at top level, which
			// bitcoind's gettransaction does not list.
			case "gettransaction" -> found(wallet.get(key)).deepCopy()
					.put("confirmations", chain.size() - blocks.get(wallet.get(key).get("blockhash").asText()).get("height").asInt());
			default -> throw new Refused(-32601, "Method not found");
		};
	}

	private JsonNode send(String address, BigDecimal amount, boolean subtractFee, boolean replaceable) {
		if (amount.signum() <= 0) {
			throw new Refused(-3, "Invalid amount for send");
		}
		// Only an empty address is refused here, while bitcoind refuses any string that does not
		// decode as an address.
		if (address.isEmpty()) {
			throw new Refused(-5, "Invalid address");
		}
		BigDecimal paid = subtractFee ? amount.subtract(FEE) : amount;
		ObjectNode spent = mapper.createObjectNode().set("txid", tip().get("tx").get(0).get("txid"));
		ObjectNode tx = transaction(spent.put("vout", 0).put("sequence", replaceable ? 0xfffffffdL : 0xffffffffL), paid, address);
		// Each send is mined into a new block at once, unlike bitcoind, which leaves it
		// unconfirmed in the mempool.
		ObjectNode block = mine(tx);
		ObjectNode entry = tx.deepCopy().put("amount", paid.negate()).put("fee", FEE.negate())
				.put("blockhash", block.get("hash").asText()).put("time", block.get("time").asLong())
				.put("bip125-replaceable", replaceable ? "yes" : "no");
		entry.putArray("details").add(entry.deepCopy().retain("amount", "fee").put("address", address).put("category", "send"));
		wallet.put(tx.get("txid").asText(), entry);
		return tx.get("txid");
	}

	private ObjectNode mine(ObjectNode... sent) {
		ObjectNode block = mapper.createObjectNode().put("height", chain.size()).put("time", System.currentTimeMillis() / 1000);
		if (!chain.isEmpty()) {
			block.put("previousblockhash", tip().get("hash").asText());
		}
		ObjectNode coinbase = mapper.createObjectNode().put("coinbase", Integer.toHexString(chain.size())).put("sequence", 0xffffffffL);
		block.putArray("tx").add(transaction(coinbase, new BigDecimal("50.00000000"), newAddress())).addAll(List.of(sent));
		// The hash is one SHA-256 of the block's JSON text, not bitcoind's double SHA-256 of the
		// header.
		String hash = sha256(block.toString());
		chain.add(block.put("hash", hash));
		blocks.put(hash, block);
		return block;
	}

	private ObjectNode transaction(ObjectNode input, BigDecimal value, String address) {
		String program = sha256(address).substring(0, 40);
		ObjectNode tx = mapper.createObjectNode();
		tx.putArray("vin").add(input);
		tx.putArray("vout").addObject().put("value", value).put("n", 0).putObject("scriptPubKey").put("asm", "0 " + program)
				.put("hex", "0014" + program).put("type", "witness_v0_keyhash").putArray("addresses").add(address);
		return tx.put("txid", sha256(tx.toString()));
	}

	private ObjectNode tip() {
		return chain.get(chain.size() - 1);
	}

	private String newAddress() {
		return "bcrt1q" + sha256("address " + ++addresses).substring(0, 38);
	}

	private static ObjectNode found(ObjectNode node) {
		if (node == null) {
			throw new Refused(-5, "Not found");
		}
		return node;
	}

	private static String sha256(String text) {
		try {
			return HexFormat.of().formatHex(MessageDigest.getInstance("SHA-256").digest(text.getBytes()));
		} catch (Exception e) {
			throw new IllegalStateException(e);
		}
	}

	private static class Refused extends RuntimeException {

		final int code;

		Refused(int code, String message) {
			super(message);
			this.code = code;
		}
	}
}
