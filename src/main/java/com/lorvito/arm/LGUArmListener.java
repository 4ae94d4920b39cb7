package com.lorvito.arm;

/**
 * Called when a manager's license attempt ends; outcome sits in the manager's public fields.
 */
public interface LGUArmListener {
	public void onComplete();
}
