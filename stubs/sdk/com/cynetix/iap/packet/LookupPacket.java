// Stand-in for the SKT IAP SDK's item lookup response, flagged for a final-version switch or automatic payment.
package com.cynetix.iap.packet;

public class LookupPacket extends ConfirmPacket {
	public boolean finalVersion;
	public boolean automaticPayment;

	public void handleFinalVersion() {
		finalVersion = true;
	}

	public void handleAutoPayment() {
		automaticPayment = true;
	}
}
