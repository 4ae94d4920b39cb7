// Stand-in for the SKT ARM licence SDK's "check finished" callback.
package com.skt.arm;

public interface ArmListener {
	void a();
}
