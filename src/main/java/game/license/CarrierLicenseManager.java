/*
 * Lazily created singleton that starts the license check matching the activity's market setting,
 * using one of four checker objects.
 */
package game.license;

import game.RunnerGlobalCM.RunnerGlobalCMActivity;

public class CarrierLicenseManager {

	private CarrierLicenseManager() {
		
	}
	
	/**
	 * volatile makes the double-checked locking in getInstance publish a fully constructed
	 * instance to other threads.
	 */
	protected volatile static CarrierLicenseManager instance;
	
	public static CarrierLicenseManager getInstance() {
		if(instance == null) {
			synchronized (CarrierLicenseManager.class) {
				if (instance == null) {
					instance = new CarrierLicenseManager();
				}
			}
		}
		
		return instance;
	}
	
	KtOllehChecker ktChecker;
	SktArmChecker sktChecker;
	LgUArmChecker lgChecker;
	LicenseChecker googleChecker;
	
	/**
	 * Markets with no case here start no check.
	 */
	public final void checkLicense(){
		
		switch(RunnerGlobalCMActivity.market){
		case KT:
			ktChecker.handleResult();
			break;
		case SKT:
			sktChecker.startSktArm();
			break;
		case LG:
			lgChecker.startLgArm();
			break;
		case Google:
			googleChecker.initChecker();
			break;
		}
	}
	
	/**
	 * Acts only in one market case, where it stops the checker that initChecker started; other
	 * markets do nothing.
	 */
	public final void startLgCheck(){
		
		switch(RunnerGlobalCMActivity.market){
		case Google:
			googleChecker.stopChecker();
			break;
		}
	}
}
