// Stand-in for the SKT IAP SDK's request holder: app key, user id, amount, listener.
package com.cynetix.iap;

public class ag {
	public String a;
	public String b;
	public int c;
	public af d;
}
