// Stand-in for the billing server the SDK names (billing.vendor.example:8089): on 127.0.0.1:8089 it refuses every request.
package game.RunnerGlobalCM;

import com.sun.net.httpserver.HttpExchange;
import com.sun.net.httpserver.HttpHandler;
import com.sun.net.httpserver.HttpServer;
import com.zentezo.vending.util.NetworkUtil;

import java.io.ByteArrayOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;
import java.io.UncheckedIOException;
import java.net.InetSocketAddress;
import java.nio.charset.StandardCharsets;
import java.util.regex.Matcher;
import java.util.regex.Pattern;

/**
 * /taac answers with no copyright declaration (no APPID: it holds no key to sign one), so every
 * order ends with COPYRIGHT_NOT_FOUND. /trust answers ReturnCode 2 (not found: nothing bought)
 * to every request kind, in a reply named after the request's MsgType.
 */
public class BillingServer {
	private static final Pattern MSG_TYPE = Pattern.compile("<MsgType>([A-Za-z0-9]+)</MsgType>");
	private static HttpServer server;

	public static synchronized void start() {
		if (server == null) {
			try {
				server = HttpServer.create(new InetSocketAddress("127.0.0.1", 8089), 0);
			} catch (IOException e) {
				throw new UncheckedIOException(e);
			}
			server.createContext("/", new HttpHandler() {
				@Override
				public void handle(HttpExchange exchange) throws IOException {
					reply(exchange);
				}
			});
			server.start();
		}
		NetworkUtil.serverAddress = "127.0.0.1";
	}

	/** serverAddress stays at 127.0.0.1, so nothing reaches the named host afterwards. */
	public static synchronized void stop() {
		if (server != null) {
			server.stop(0);
			server = null;
		}
	}

	private static void reply(HttpExchange exchange) throws IOException {
		InputStream in = exchange.getRequestBody();
		ByteArrayOutputStream body = new ByteArrayOutputStream();
		byte[] buffer = new byte[4096];
		for (int n; (n = in.read(buffer)) > 0;) {
			body.write(buffer, 0, n);
		}
		String type;
		if (exchange.getRequestURI().getPath().startsWith("/taac")) {
			type = "Trusted2CopyrightResp";
		} else {
			Matcher m = MSG_TYPE.matcher(new String(body.toByteArray(), StandardCharsets.UTF_8));
			type = (m.find() ? m.group(1) : "Trusted2") + "Resp";
		}
		byte[] out = ("<?xml version=\"1.0\" encoding=\"UTF-8\"?><" + type + "><MsgType>" + type
				+ "</MsgType><ReturnCode>2</ReturnCode></" + type + ">").getBytes(StandardCharsets.UTF_8);
		exchange.getResponseHeaders().set("Content-Type", "text/xml; charset=utf-8");
		exchange.sendResponseHeaders(200, out.length);
		OutputStream os = exchange.getResponseBody();
		os.write(out);
		os.close();
	}
}
