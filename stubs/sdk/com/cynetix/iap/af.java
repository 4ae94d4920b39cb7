// Stand-in for the SKT IAP SDK's purchase listener.
package com.cynetix.iap;

public interface af {
	Boolean a();
	void b();
	void c();
	void d();
	void e();
}
