// Stand-in for the LG U+ ARM service connection: the licence service is absent, so the check refuses.
package com.lorvito.arm;

import android.content.ComponentName;
import android.content.ServiceConnection;
import android.os.IBinder;

public class ArmServiceConnection implements ServiceConnection {
	private final LGUArmManager manager;

	public ArmServiceConnection(LGUArmManager manager) {
		this.manager = manager;
	}

	@Override
	public void onServiceConnected(ComponentName name, IBinder service) {
		manager.armInterface = payload -> -268435448;
		manager.netState = 1;
		manager.checkLicense(manager.AID);
	}

	@Override
	public void onServiceDisconnected(ComponentName name) {
		manager.armInterface = null;
	}
}
