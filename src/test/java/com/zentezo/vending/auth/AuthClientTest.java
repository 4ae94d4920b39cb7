package com.zentezo.vending.auth;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotEquals;
import static org.junit.Assert.assertTrue;

import android.content.Context;

import com.ccit.wlan.phone.MMClientSDK_ForPhone;
import com.zentezo.vending.ReplyServer;
import com.zentezo.vending.fingerprint.IdentifyApp;
import com.zentezo.vending.query.NetworkQueryService;
import com.zentezo.vending.query.QueryRequest;
import com.zentezo.vending.util.NetworkUtil;

import java.security.MessageDigest;
import java.text.SimpleDateFormat;
import java.util.Arrays;
import java.util.Base64;
import java.util.Date;

import javax.crypto.Cipher;
import javax.crypto.spec.IvParameterSpec;
import javax.crypto.spec.SecretKeySpec;

import mm.vending.OnPurchaseListener.StatusCode;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

/** The trust server's replies as the order and query steps read them, and the requests they send. */
@RunWith(RobolectricTestRunner.class)
public class AuthClientTest {
	static final String APP = "300002627328", KEY = "APPKEY", PAY = "30000262732801", IMSI = "460001234567890";
	Context ctx;
	ReplyServer server;

	@Before
	public void setUp() throws Exception {
		ctx = RuntimeEnvironment.getApplication();
		server = new ReplyServer();
		// what Purchase does at init: the carrier client and the static mark's app identity
		MMClientSDK_ForPhone.initialMMSDK(ctx, NetworkUtil.createPhoneConfig());
		IdentifyApp.init(APP, KEY, ctx);
	}

	@After
	public void tearDown() {
		server.stop();
	}

	/** As the authorisation task fills it: AppID in payCode, the product in orderId, the app key in appId. */
	static AuthRequest authRequest() {
		AuthRequest r = new AuthRequest();
		r.setPayCode(APP);
		r.setOrderId(PAY);
		r.setAppId(KEY);
		r.setProgramId("PROG1");
		r.setImsi(IMSI);
		r.setImei("860000000000001");
		r.setChannelId("77");
		r.setSubsNumber("2");
		r.setVerifyEnabled(true);
		return r;
	}

	static String reply(String code, String more) {
		return "<?xml version=\"1.0\" encoding=\"UTF-8\"?><Resp><MsgType>Resp</MsgType><ReturnCode>" + code + "</ReturnCode>" + more + "</Resp>";
	}

	/** Base64(upper-hex(digest(plain))), the form both requests sign in. */
	static String signature(String plain) {
		StringBuilder hex = new StringBuilder();
		for (byte b : IdentifyApp.digest(plain)) {
			hex.append(String.format("%02X", b & 0xff));
		}
		return IdentifyApp.base64encode(hex.toString().getBytes());
	}

	StatusCode auth(String body) {
		server.reply = body;
		AuthClient client = new AuthClient(ctx);
		assertFalse(body, client.validate(authRequest(), NetworkUtil.getCertificate()));
		return client.getStatus();
	}

	@Test
	public void authRequestAndReplyCodes() throws Exception {
		// "not bought": the session data the purchase dialog is built from
		server.reply = reply("2", "<SessionID>S1</SessionID><CheckID>C1</CheckID><CheckCode>QUJD</CheckCode>"
				+ "<PayPassStatus>1</PayPassStatus><SmsCodeSwitch>0</SmsCodeSwitch><DynamicQuest>Q?</DynamicQuest><OrderID>O1</OrderID>");
		AuthRequest request = authRequest();
		AuthClient client = new AuthClient(ctx);
		assertFalse(client.validate(request, NetworkUtil.getCertificate()));
		assertEquals(StatusCode.AUTH_NOT_FOUND, client.getStatus());
		AuthResponse response = (AuthResponse) client.getResult();
		assertEquals("S1", response.getSessionId());
		assertEquals("C1", response.getCheckId());
		assertEquals("QUJD", response.getCheckCode());
		assertEquals("1", response.getPayPassStatus());
		assertEquals("Q?", response.getDynamicQuestion());
		assertEquals("O1", response.getOrderId());
		assertTrue(response.needsSmsCheck());
		assertFalse(response.isSmsCodeEnabled());

		// what was sent: product in PayCode, app in AppID, hashed imsi, a signature over the fields in order
		assertEquals("/trust", server.lastPath);
		assertEquals("Trusted2AuthReq", server.sent("MsgType"));
		assertEquals(PAY, server.sent("PayCode"));
		assertEquals(APP, server.sent("AppID"));
		assertEquals("PROG1", server.sent("ProgramId"));
		assertEquals("2", server.sent("SubsNumb"));
		assertEquals("77", server.sent("ChannelID"));
		assertEquals(request.getImsi(), server.sent("imsi"));
		assertNotEquals(IMSI, server.sent("imsi"));
		String ts = server.sent("Timestamp");
		assertTrue(Math.abs(Long.parseLong(ts) - System.currentTimeMillis() / 1000) < 60);
		assertEquals(signature(APP + "&PROG1&" + KEY + "&" + ts + "&77"), server.sent("Signature"));
		assertFalse(server.sent("StaticMark").isEmpty());
		assertFalse(server.sent("sidSignature").isEmpty());

		// refusals by code; code 14 also destroys the local security certificate
		assertEquals(StatusCode.AUTH_FROZEN, auth(reply("1", "")));
		assertEquals(StatusCode.AUTH_INVALID_SIGN, auth(reply("17", "")));
		assertEquals(StatusCode.AUTH_FORBID_ORDER, auth(reply("99", "")));
		assertEquals(StatusCode.AUTH_UNDEFINED_ERROR, auth(reply("77", "")));
		assertEquals(0, MMClientSDK_ForPhone.checkSecCert());
		assertEquals(StatusCode.AUTH_INVALID_USER, auth(reply("14", "")));
		assertNotEquals(0, MMClientSDK_ForPhone.checkSecCert());

		// a reply that is not XML, and a server that fails
		assertEquals(StatusCode.AUTH_PARSE_FAIL, auth("<Resp><ReturnCode>0</Return"));
		server.status = 500;
		assertEquals(StatusCode.AUTH_NETWORK_FAIL, auth(reply("0", "")));
	}

	/** A licence as the server would send it: encrypted under "AppID&md5(imsi)" the way the device decrypts it. */
	static String licence(String inner) throws Exception {
		String key = APP + "&" + authRequest().getImsi();
		byte[] aes = Arrays.copyOf(MessageDigest.getInstance("SHA-256").digest(key.getBytes("utf-8")), 16);
		Cipher cipher = Cipher.getInstance("AES/CBC/PKCS5Padding");
		cipher.init(Cipher.ENCRYPT_MODE, new SecretKeySpec(aes, "AES"), new IvParameterSpec(new byte[16]));
		byte[] body = cipher.doFinal(inner.getBytes("utf-8"));
		byte[] out = Arrays.copyOf(new byte[16], 16 + body.length);
		System.arraycopy(body, 0, out, 16, body.length);
		return "<OrderID>O9</OrderID><MM_User_Authorization>" + Base64.getEncoder().encodeToString(out) + "</MM_User_Authorization>";
	}

	static String content(String payCode, String appUid) {
		SimpleDateFormat f = new SimpleDateFormat("yyyyMMddHHmmss");
		long now = System.currentTimeMillis();
		return "<Signature_content><IMSI>" + authRequest().getImsi() + "</IMSI>" + (appUid == null ? "" : "<APPUID>" + appUid + "</APPUID>")
				+ "<PayCode>" + payCode + "</PayCode><notBeforetime>" + f.format(new Date(now - 3600000)) + "</notBeforetime><notAftertime>"
				+ f.format(new Date(now + 86400000)) + "</notAftertime></Signature_content>";
	}

	@Test
	public void licenceInSuccessRepliesIsChecked() throws Exception {
		String unsigned = "<SignatureValue>" + Base64.getEncoder().encodeToString(new byte[128]) + "</SignatureValue>";
		// code 0 without a licence, or one that does not decrypt
		assertEquals(StatusCode.AUTH_PARSE_FAIL, auth(reply("0", "")));
		assertEquals(StatusCode.AUTH_PARSE_FAIL, auth(reply("0", "<MM_User_Authorization>" + Base64.getEncoder().encodeToString(new byte[48]) + "</MM_User_Authorization>")));
		// another product's licence, one without APPUID, one not signed by the licence certificate
		assertEquals(StatusCode.AUTH_VALIDATE_FAIL, auth(reply("0", licence(content("30000262732899", APP) + unsigned))));
		assertEquals(StatusCode.AUTH_VALIDATE_FAIL, auth(reply("0", licence(content(PAY, null) + unsigned))));
		assertEquals(StatusCode.AUTH_VALIDATE_FAIL, auth(reply("0", licence(content(PAY, APP) + unsigned))));
		// a licence missing a closing tag is not read at all
		assertEquals(StatusCode.AUTH_PARSE_FAIL, auth(reply("0", licence(content(PAY, APP) + unsigned.replace("</SignatureValue>", "")))));

		// the query reply: success codes still need a valid licence; its own codes otherwise
		QueryRequest query = new QueryRequest();
		query.setPayCode(APP);
		query.setOrderId(PAY);
		query.setAppId(KEY);
		query.setProgramId("PROG1");
		query.setImsi(IMSI);
		query.setImei("860000000000001");
		query.setVerifyEnabled(true);
		String[][] cases = { { reply("100", licence(content(PAY, APP) + unsigned)), "AUTH_VALIDATE_FAIL" },
				{ reply("0", ""), "QUERY_PARSE_FAIL" }, { reply("2", ""), "QUERY_NOT_FOUND" }, { reply("19", ""), "QUERY_NO_APP" } };
		for (String[] c : cases) {
			server.reply = c[0];
			NetworkQueryService service = new NetworkQueryService(ctx);
			assertFalse(service.validate(query, NetworkUtil.getCertificate()));
			assertEquals(c[0], c[1], service.getStatus().name());
		}
		assertEquals("Trusted2QueryReq", server.sent("MsgType"));
		assertEquals(PAY, server.sent("PayCode"));
		assertEquals(APP, server.sent("AppID"));
		assertEquals(query.getImsi(), server.sent("imsi"));
		assertEquals(signature(APP + "&" + PAY + "&" + KEY + "&" + server.sent("Timestamp")), server.sent("Signature"));
	}
}
