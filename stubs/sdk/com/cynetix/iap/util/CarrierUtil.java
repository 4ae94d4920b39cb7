// Stand-in for the SKT IAP SDK's carrier lookup: no carrier table here, so the carrier is unknown (0).
package com.cynetix.iap.util;

import android.content.Context;

public final class CarrierUtil {
	public static int getCarrier(Context context) {
		return 0;
	}
}
