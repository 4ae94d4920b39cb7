// Stand-in for the LG U+ ARM service interface; its full name is the bind action.
package com.lorvito.arm;

public interface ArmInterface {
	int checkLicense(String payload);
}
