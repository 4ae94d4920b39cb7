package com.zentezo.vending;

import com.sun.net.httpserver.HttpServer;
import com.zentezo.vending.util.NetworkUtil;

import java.io.OutputStream;
import java.net.InetSocketAddress;
import java.nio.charset.StandardCharsets;

/** Test helper: the billing server on 127.0.0.1:8089 answering each POST with the body a test sets, and keeping the last request. */
public class ReplyServer {
	public volatile String reply = "";
	public volatile int status = 200;
	public volatile String lastPath;
	public volatile String lastBody;
	private final HttpServer server;

	public ReplyServer() throws Exception {
		server = HttpServer.create(new InetSocketAddress("127.0.0.1", 8089), 0);
		server.createContext("/", exchange -> {
			lastBody = new String(exchange.getRequestBody().readAllBytes(), StandardCharsets.UTF_8);
			lastPath = exchange.getRequestURI().getPath();
			byte[] out = reply.getBytes(StandardCharsets.UTF_8);
			exchange.sendResponseHeaders(status, out.length);
			OutputStream os = exchange.getResponseBody();
			os.write(out);
			os.close();
		});
		server.start();
		NetworkUtil.serverAddress = "127.0.0.1";
	}

	/** The text of the first element called tag in the last request, or null. */
	public String sent(String tag) {
		int i = lastBody.indexOf("<" + tag + ">");
		return i < 0 ? null : lastBody.substring(i + tag.length() + 2, lastBody.indexOf("</" + tag + ">", i));
	}

	public void stop() {
		server.stop(0);
	}
}
