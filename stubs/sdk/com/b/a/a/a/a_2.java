// Stand-in for the Google Play licensing (LVL) obfuscator.
package com.b.a.a.a;

public class a_2 {
	public a_2(byte[] salt, String packageName, String deviceId) {
	}
}
