/*
 * Builds the addresses, device configs and HTTP client used to reach the billing server. The host
 * comes from serverAddress when set, else a built-in default, and the port is always 8089; the URL
 * builders and both config factories combine the two. Methods that take a Context check for an
 * active network first and return null without one. createHttpClient applies 10-second timeouts,
 * chooses a proxy from the active network's extra info, and registers an https scheme backed by a
 * keystore file only when the trust URL begins with https.
 */
package com.zentezo.vending.util;

import android.content.Context;
import android.content.pm.ApplicationInfo;
import android.content.pm.PackageManager;
import android.net.ConnectivityManager;
import android.net.NetworkInfo;
import android.telephony.TelephonyManager;

import com.ccit.wlan.IPDress_ForPad;
import com.ccit.wlan.phone.IPDress_ForPhone;

import java.io.File;
import java.io.FileInputStream;
import java.net.URI;
import java.security.KeyStore;

import org.apache.http.HttpHost;
import org.apache.http.client.HttpClient;
import org.apache.http.conn.params.ConnRoutePNames;
import org.apache.http.conn.scheme.Scheme;
import org.apache.http.conn.ssl.SSLSocketFactory;
import org.apache.http.impl.client.DefaultHttpClient;
import org.apache.http.params.BasicHttpParams;
import org.apache.http.params.CoreConnectionPNames;
import org.apache.http.params.HttpParams;

public class NetworkUtil {
	/**
	 * Milliseconds; 10000 gives the 10-second limits noted beside them.
	 */
	private static int socketTimeout = 10000;// 10s
	private static int connectTimeout = 10000;// 10s
	/**
	 * Overrides the default host everywhere getServerHost is used when non-null.
	 */
	public static String serverAddress = null;
	public static String proxyAddress = null;
	public static String certificate = null;

	public static String getServerHost(){
		if (serverAddress != null)
			return serverAddress;
		return "billing.vendor.example";
	}
	/**
	 * Returns null when there is no active network, so callers must check the result before using
	 * it.
	 */
	public static String getTrustUrl(Context context){
		ConnectivityManager cm = (ConnectivityManager) context.getSystemService(Context.CONNECTIVITY_SERVICE);
		NetworkInfo info = cm.getActiveNetworkInfo();
		if(info == null){
			Logger.log(Logger.LOG_LEVEL_ERROR, "NetworkUtil", "network not exists, pls check network");
			return null;
		}
		info.getExtraInfo();
		
		return "http://"+getServerHost() + ":" + getServerPort() + "/trust";
	}
	
	public static String getServerPort(){
		return "8089";
	}
	/**
	 * Same network check as getTrustUrl; the returned URL is also logged at DEBUG.
	 */
	public static String getTaacUrl(Context context){
			ConnectivityManager cm = (ConnectivityManager) context.getSystemService(Context.CONNECTIVITY_SERVICE);
			NetworkInfo info = cm.getActiveNetworkInfo();
			if(info == null){
				Logger.log(Logger.LOG_LEVEL_ERROR, "NetworkUtil", "network not exists, pls check network");
				return null;
			}
			info.getExtraInfo();
			String url = "http://"+getServerHost() + ":" + getServerPort() + "/taac";
			Logger.log(Logger.LOG_LEVEL_DEBUG, "NetworkUtil", "Copyright url-->"+url);
			return url;
	}

	/**
	 * Returns the same built-in Base64 constant on every call, independent of the certificate
	 * field.
	 */
	public static String getCertificate(){
		return "MIICZzCCAdKgAwIBAgIDNJv2MAsGCSqGSIb3DQEBBTAzMQswCQYDVQQGEwJDTjEkMCIGA1UEAwwbQ01DQSBhcHBsaWNhdGlvbiBzaWduaW5nIENBMB4XDTExMDMyNDAyMjExOFoXDTMxMDMyNDAyMjExOFowXjELMAkGA1UEBhMCQ04xMzAxBgNVBAMMKuS4reWbveenu+WKqOe7iOerr+W6lOeUqOeJiOadg+S/neaKpOWjsOaYjjEaMBgGA1UEBRMRMjAxMTAzMjQxMDI0MjIyMjUwgZ0wCwYJKoZIhvcNAQEBA4GNADCBiQKBgQDb7UlB5k4kdWACNBmHM+Dw9NSD0Q4o7CR3gTaciZQlXeoCCwuYSAWuhoI5ujQsM47eH12OlIn2IwKYObwa6iVY6CLVnEhPkqQfLXPNCoOI+fFdKqLO1YD0+RRj+4oUXi7vAVBEASeyhZesT8P6m2nPpiExlZjDqJYzX/MKYcIkvwIDAQABo2QwYjATBgNVHSUEDDAKBggrBgEFBQcDAzAfBgNVHSMEGDAWgBSXIbIlzOk/0qZTaEGW5ldxZ9uyjTALBgNVHQ8EBAMCB4AwHQYDVR0OBBYEFDTw9zOSP/ZHrahKl9qApKmRNJZiMAsGCSqGSIb3DQEBBQOBgQB6KJgdTQoNXy4xErgbtiRXz7L+J05HM3K6ZFBUE4/cOFcEXiEuu2YekT+pAZcPm2A6iRdYSKo7LCMIDEZUXdMKzTzkxmk39wy05QAyS6QjW8AWp9A9ufvd741IOnjnRGfN4hzuxPjRHEG86T/+nkmYkVgl7gfLJ7mBpyRNKkzIDg==";
	}
	
	public static String getProxyHost(Context context){
		ConnectivityManager cm = (ConnectivityManager) context.getSystemService(Context.CONNECTIVITY_SERVICE);
		NetworkInfo info = cm.getActiveNetworkInfo();
		if(info == null){
			Logger.log(Logger.LOG_LEVEL_ERROR, "NetworkUtil", "network not exists, pls check network");
			return null;
		}
		String extraInfo = info.getExtraInfo();
		if(extraInfo != null && extraInfo.startsWith("cmwap")){
			return "10.0.0.172";
		}else if(extraInfo != null && extraInfo.startsWith("cmmm")){
			return "192.168.11.5";
		}else{
			return null;
		}
	}
	
	/**
	 * Points the certificate-request address at host:port and sets a fixed SMS number.
	 */
	public static IPDress_ForPhone createPhoneConfig(){
		IPDress_ForPhone phoneConfig = new IPDress_ForPhone();
		phoneConfig.setStrApplySecCertIP(getServerHost() + ":" + getServerPort());
		phoneConfig.setStrSMSNumber("10600000");
		return phoneConfig;
	}
	
	public static HttpClient createHttpClient(Context context){
		ConnectivityManager cm = (ConnectivityManager) context.getSystemService(Context.CONNECTIVITY_SERVICE);
		NetworkInfo info = cm.getActiveNetworkInfo();
		if(info == null){
			Logger.log(Logger.LOG_LEVEL_ERROR, "NetworkUtil", "network not exists, pls check network");
			return null;
		}
		
		HttpParams httpParam = new BasicHttpParams();
		// 设置连接超时时间
		httpParam.setParameter(CoreConnectionPNames.CONNECTION_TIMEOUT,
				new Integer(connectTimeout));
		// 读数据超时时间
		httpParam.setParameter(CoreConnectionPNames.SO_TIMEOUT, new Integer(
				socketTimeout));
		String proxyHost = getProxyHost(context);
		if(proxyHost!= null){
			// The proxy is always used on port 80 over plain http, whichever host was chosen.
			httpParam.setParameter(ConnRoutePNames.DEFAULT_PROXY, new HttpHost(proxyHost,80,"http"));
		}
		
		HttpClient client = new DefaultHttpClient(httpParam);
		String trustUrl = NetworkUtil.getTrustUrl(context);
		if (trustUrl.startsWith("https")) {
			try {
				// Register https scheme.
				Logger.log(Logger.LOG_LEVEL_DEBUG, "NetworkUtil", "keystore.type="+KeyStore.getDefaultType());
				KeyStore trustStore = KeyStore.getInstance(KeyStore
						.getDefaultType());
				
				PackageManager pm = context.getPackageManager();
				String strDataDir = null;
				// If the package lookup fails, strDataDir stays null and the path becomes
				// "null/files/keystore.bks". Opening it then throws, and the outer catch handles
				// it.
				try {
					ApplicationInfo appInfo = pm.getApplicationInfo(context.getPackageName(), 0);
					strDataDir = appInfo.dataDir; 
				} catch (PackageManager.NameNotFoundException e1) {
					e1.printStackTrace();
				} 
				
				File file = new File(strDataDir + "/files/keystore.bks");
				FileInputStream inps = new FileInputStream(file);
				// The store must exist at files/keystore.bks under the app data directory and open
				// with this password; otherwise loading throws and https is not registered.
				trustStore.load(inps, "<keystore-password>".toCharArray());
				inps.close();

				SSLSocketFactory sf = new SSLSocketFactory(trustStore);
				sf.setHostnameVerifier(SSLSocketFactory.BROWSER_COMPATIBLE_HOSTNAME_VERIFIER);
				Scheme httpsScheme = new Scheme("https", sf, new URI(trustUrl)
						.getPort());
				client.getConnectionManager().getSchemeRegistry()
						.register(httpsScheme);
			} catch (Exception e) {
				Logger.logError("NetworkUtil", "", e);
			}
		}
		return client;
	}
	
	/**
	 * All three pad addresses are set to the same host:port pair.
	 */
	public static IPDress_ForPad createPadConfig(){
		IPDress_ForPad padConfig = new IPDress_ForPad();
		padConfig.setStrApplySecCertIP(getServerHost() + ":" + getServerPort());
		padConfig.setStrGetDeviceName(getServerHost() + ":" + getServerPort());
		padConfig.setStrDeviceOuthIp(getServerHost() + ":" + getServerPort());
		return padConfig;
		
	}
	
	/**
	 * getSimOperator returns the operator code; the result is true only for an exact match with
	 * one of these three codes, and any other value, including an empty one, gives false.
	 */
	public static boolean isChinaMobileSim(Context context){
		TelephonyManager tm = (TelephonyManager)context.getSystemService(Context.TELEPHONY_SERVICE);
		String imsi = tm.getSimOperator();
		if ("46000".equals(imsi) || "46002".equals(imsi) || "46007".equals(imsi)){
			return true;
		}else{
		return false; }
	}
	
	/**
	 * Counts any non-null active network as available, without checking whether it is actually
	 * connected.
	 */
	public static boolean isNetworkAvailable(Context context){
		ConnectivityManager connectivityManager
        = (ConnectivityManager) context.getSystemService(Context.CONNECTIVITY_SERVICE);
		NetworkInfo activeNetInfo = connectivityManager.getActiveNetworkInfo();
		if(activeNetInfo != null)
			return true;
		else
			return false;
	}
	
	
}
