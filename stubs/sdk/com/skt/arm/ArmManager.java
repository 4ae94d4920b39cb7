// Stand-in for the SKT ARM licence client: the licence service is absent, so every check refuses.
package com.skt.arm;

import android.content.Context;

public class ArmManager {
	private static ArmListener listener;
	public int nNetState;
	public String sResMsg;

	public ArmManager(Context context) {
	}

	public static void a(ArmListener armListener) {
		listener = armListener;
	}

	public void a(String licenseKey) {
		nNetState = 3;
		sResMsg = "License service not available.";
		listener.a();
	}
}
