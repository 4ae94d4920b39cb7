/*
 * Checks an app license through a remote service in another installed package and reports the
 * outcome through a shared listener. connectService first looks up that package and its version
 * name, rejects a few versions, and for version names starting at 11 or higher extends AID with
 * fixed region, provider, service and pv codes before binding to the service. checkLicense calls
 * the bound interface, turns its integer result into a fixed message in resCode and resMsg,
 * notifies the listener and unbinds. Results travel only through the public fields netState,
 * resCode and resMsg, so the listener reads them from the manager. setListener must be called
 * before either method, since both call listener.onComplete without a null check.
 */
package com.lorvito.arm;

import android.content.Context;
import android.content.Intent;
import android.content.pm.PackageInfo;
import android.content.pm.PackageManager;
import android.util.Log;

public class LGUArmManager {
	
	/**
	 * Used for the package lookup and for binding and unbinding; kept for the manager's whole
	 * life.
	 */
	private Context context;
	private static final String TAG = "LGUArmManger";

	/**
	 * Payload sent for the license check, set from connectService's argument and possibly extended
	 * with version data.
	 */
	String AID;
	
    /**
     * Static, so every manager shares the one listener and the last setListener call wins.
     */
    protected static LGUArmListener listener;

	/**
	 * 연결 결과 값으로, 2:서비스에러, 3:사용권한확인예외에러
	 */
	public int netState;

	/**
	 * 사용권한 확인 결과 코드 값으로, 1:성공
	 */
	public int resCode;

	/**
	 * 사용권한 확인 결과 메세지 값으로, 성공시 null
	 */
	public String resMsg;
	
	/**
	 * Version name of the installed service package, read in connectService.
	 */
	private String vName;
	
	private String countryName = "KR"; // 국가
	private String providerName = "LGU"; // 사업자
	private String serviceName = "OZS"; // 서비스명
	private String pvName = "000001"; // pv값
	
	public ArmServiceConnection connection;
	public ArmInterface armInterface;
	/**
	 * Guards connectService against a second bind; set before binding and cleared only by
	 * disconnectService.
	 */
	public boolean serviceBinding;

	public LGUArmManager(Context context) {
		Log.d(TAG, this.toString() + " Create");
		
		this.context = context;
	}

	final void disconnectService() {
		Log.d(TAG, this.toString() + " ARMPlugin DisconnectService");

		// Unbinding only when a connection exists avoids passing an unregistered connection to
		// unbindService, which throws IllegalArgumentException.
		if (connection != null) {
			context.unbindService(connection);
			connection = null;
			armInterface = null;
		}
		// Cleared even with no connection so connectService can be called again.
		serviceBinding = false;
		Log.d(TAG, this.toString() + " Destroy");
	}
	
	public static void setListener(LGUArmListener argListener) {
		listener = argListener;		
	}

	// 서비스 연결 후 사용권한을 확인하고 결과 코드를 메세지로 변환
	final void checkLicense(String strPayLoad) {
		// Preset so that if the remote call throws, including when armInterface is null, resCode
		// logs as -1 ("ffffffff") and resMsg keeps its earlier value.
		resCode = -1;
		try {
			resCode = armInterface.checkLicense(strPayLoad);
			switch (resCode) {
				case -268435452:
					resMsg = "\uc0ac\uc6a9\uad8c\ud55c\uc744 \ud655\uc778\ud560 \uc218 \uc5c6\uc2b5\ub2c8\ub2e4. \ud734\ub300\ud3f0\uc758 \ucee8\ud150\uce20\uad00\ub9ac\uc790->\uc5b4\ud50c\ub9ac\ucf00\uc774\uc158 \uba54\ub274\uc5d0\uc11c com.lorvito.arm\uc744 \ub2e4\uc2dc \uc124\uce58\ud574 \uc8fc\uc138\uc694.(4)";
					break;
				case -268435448:
					resMsg = "\uc0ac\uc6a9\uad8c\ud55c\uc774 \ud655\uc778\ub418\uc9c0 \uc54a\uc558\uc2b5\ub2c8\ub2e4. \ub2e4\uc2dc \uc2dc\ub3c4\ud574 \uc8fc\uc138\uc694.(8)";
					break;
				case -268435447:
					resMsg = "\uad6c\ub9e4\uc774\ub825\uc774 \ud655\uc778\ub418\uc9c0 \uc54a\uc558\uc2b5\ub2c8\ub2e4. \uace0\uac1d\uc13c\ud130(019114)\ub85c \ubb38\uc758\ud558\uc138\uc694.(9)";
					break;
				case -268435446:
					resMsg = "OZ \uc2a4\ud1a0\uc5b4 \uc0ac\uc6a9\uad8c\ud55c\uc774 \ub4f1\ub85d\ub418\uc9c0 \uc54a\uc558\uc2b5\ub2c8\ub2e4. \uac00\uc785 \ud6c4 \uc774\uc6a9\ud574 \uc8fc\uc138\uc694.(A)";
					break;
				case -268435444:
					resMsg = "\uc0ac\uc6a9\uad8c\ud55c \ud655\uc778 \uc2dc\uac04\uc744 \ucd08\uacfc\ud558\uc600\uc2b5\ub2c8\ub2e4. \ub2e4\uc2dc \uc2dc\ub3c4\ud574\uc8fc\uc138\uc694.(C)";
					break;
				case -268435443:
					resMsg = "\uc5b4\ud50c\ub9ac\ucf00\uc774\uc158\uc758 \uc0ac\uc6a9\uad8c\ud55c\uc774 \ub4f1\ub85d\ub418\uc9c0 \uc54a\uc558\uc2b5\ub2c8\ub2e4. \uace0\uac1d\uc13c\ud130(019114)\ub85c \ubb38\uc758\ud558\uc138\uc694(D).";
					break;
				case -268435442:
					resMsg = "\uc0ac\uc6a9\uad8c\ud55c\uc744 \ud655\uc778\ud560 \uc218 \uc5c6\uc2b5\ub2c8\ub2e4. \ub2e4\uc2dc \uc2dc\ub3c4\ud574 \uc8fc\uc138\uc694.(E)";
					break;
				case -268435439:
					resMsg = "\ub2e8\ub9d0\uc758 \uc0ac\uc6a9\uad8c\ud55c\uc744 \ud655\uc778\ud560 \uc218 \uc5c6\uc2b5\ub2c8\ub2e4.(11)";
					break;
				case -268435438:
					resMsg = "\uc5b4\ud50c\ub9ac\ucf00\uc774\uc158\uc758 \uc0ac\uc6a9\uad8c\ud55c\uc744 \ud655\uc778\ud560 \uc218 \uc5c6\uc2b5\ub2c8\ub2e4. \uace0\uac1d\uc13c\ud130(019114)\ub85c \ubb38\uc758\ud558\uc138\uc694.(12)";
					break;
				case -268435437:
					resMsg = "\uc11c\ube44\uc2a4 \uc5f0\uacb0\uc774 \uc5b4\ub835\uc2b5\ub2c8\ub2e4. \ub124\ud2b8\uc6cc\ud06c \uc124\uc815\uc744 WiFi\ub610\ub294 3G\ub85c \uc124\uc815\ud558\uc2dc\uace0 \uc7a0\uc2dc \ud6c4 \ub2e4\uc2dc \uc2dc\ub3c4\ud574 \uc8fc\uc138\uc694.(13)";
					break;
				case -268435436:
					resMsg = "\uc0ac\uc6a9\uad8c\ud55c\uc744 \ud655\uc778\ud560 \uc218 \uc5c6\uc2b5\ub2c8\ub2e4. \ud734\ub300\ud3f0\uc758 \ucee8\ud150\uce20\uad00\ub9ac\uc790\u2192\uc5b4\ud50c\ub9ac\ucf00\uc774\uc158 \uba54\ub274\uc5d0\uc11c com.lorvito.arm\uc744 \ub2e4\uc2dc \uc124\uce58\ud574 \uc8fc\uc138\uc694.(14)";
					break;
				case -268435402:
					resMsg = "\uc5d0\ubbac\ub808\uc774\ud130\uac00 \uc544\ub2cc \uacbd\uc6b0 \uc0ac\uc6a9\ud558\uc2e4 \uc218 \uc5c6\uc2b5\ub2c8\ub2e4.(36)";
					break;
				case 1:
					resMsg = null;
					break;
				default:
					// Any unlisted code is folded into the same code and message as the second
					// case above, so callers see a known value.
					resCode = -268435448;
					resMsg = "\uc0ac\uc6a9\uad8c\ud55c\uc774 \ud655\uc778\ub418\uc9c0 \uc54a\uc558\uc2b5\ub2c8\ub2e4. \ub2e4\uc2dc \uc2dc\ub3c4\ud574 \uc8fc\uc138\uc694.(8)";
					break;
			}
		} catch (Exception e) {
			e.printStackTrace();
		}
		// Logged in hex, e.g. a success code of 1 logs as [1].
		Log.d(TAG, this.toString() + " checkLicense Result [" + Integer.toHexString(resCode) + "]");
		// The listener runs before unbinding, so the connection is still held while it reads the
		// results.
		listener.onComplete();
		disconnectService();
	}

    public final boolean connectService(String strPayLoad)
    {
    	Log.d(TAG, this.toString() + " ARMPlugin ConnectService" + " - bSevice [" + serviceBinding + "]");
        boolean res = false;

        try
        {
            // An attempt already in progress returns false without notifying the listener.
            if (serviceBinding)
            {
            	return res;
            }
            else
            {
            	serviceBinding = true;
            	
                // When a connection is left over but serviceBinding is false, this block is
                // skipped and control drops to the failure path below with netState 2.
                if(connection == null)
                {
                    connection = new ArmServiceConnection(this);

                    AID = strPayLoad; // AID 초기화
                    
                    // 버전 및 패키지 명으로 존재여부 파악..?
                    PackageManager pm = context.getPackageManager();
                    try {
                    	// NameNotFoundException here means the package is absent and is handled as
                    	// netState 3.
                    	PackageInfo info = pm.getPackageInfo("com.lorvito.arm", PackageManager.GET_META_DATA);
                    	Log.d(TAG, this.toString() + " OZStoreARM is found : " + info.versionName);
                    	
    				  	vName = info.versionName; // 버전명
    				  	
    					// These versions set netState 3 but parsing continues; "10.0.0" then fails
    					// the 11-or-higher test and the call ends at the netState check.
    					if(vName.equals("10.0.0") || vName.equals("1.0.0") || vName.equals("1.0.1")) // 사용할 수 없는 버전 처리
    				  	{
    						resMsg  = "사용권한을 확인할 수 없습니다. 휴대폰의 컨텐츠관리자→어플리케이션 메뉴에서 com.lorvito.arm을 다시 설치해 주세요.(14)";
    						netState = 3;
    				  	}
    					
    				  	// Needs at least three characters; for "11.0.3" the prefix "11" parses to
    				  	// 11, so AID grows, while "2.0.0" makes parseInt("2.") throw and the outer
    				  	// catch sends it to the failure path.
    				  	if(!(vName.substring(0, 3).equals("1.0")) && (Integer.parseInt(vName.substring(0, 2)) >= 11)) // 버젼 구문 처리부...
    				  	{
    				  		Log.d(TAG, this.toString() + " VersionName : " +Integer.parseInt(vName.substring(0, 2)));
    				  		// With payload P and version 11.0.3 this gives "P," then the three
    				  		// fixed codes joined, then ",11.0.3,000001".
    				  		AID = AID + "," + countryName + providerName + serviceName + "," + vName +","+pvName;
    				  		Log.d(TAG, this.toString() + " AID : " + AID);
    				  	}
                        
                        
    				} catch (PackageManager.NameNotFoundException e) {
    					Log.d(TAG, this.toString() + " OZStoreARM is not found");
    					// 예외처리. 반환False
    					resMsg  = "사용권한을 확인할 수 없습니다. 휴대폰의 컨텐츠관리자→어플리케이션 메뉴에서 com.lorvito.arm을 다시 설치해 주세요.(14)";
    					netState = 3;
    				}
                    
                    // netState 3 ends the attempt with false and a listener call, without binding.
                    if(netState == 3) {
        				listener.onComplete();
                    	return res;
                    } else {

                        // The action is the interface's class name; setPackage makes the intent
                        // explicit to the service package.
                        Intent armIntent = new Intent(ArmInterface.class.getName());
                        armIntent.setPackage("com.lorvito.arm");
                        // Flag 1 equals Context.BIND_AUTO_CREATE, which starts the service if
                        // needed.
                        boolean _res = context.bindService(armIntent, connection, 1);
                        Log.d(TAG, this.toString() + " bindService [" + _res + "]" + ", AID [" + AID + "]");

                        // A true result returns at once; the listener hears later, through
                        // checkLicense.
                        if (_res)
                            return true;
                    }
                }
            }
            
        }
        catch (Exception e)
        {
            e.printStackTrace();
        }

        // Reached on a failed bind, any exception, or a leftover connection; all are reported as
        // netState 2 with the same message.
        disconnectService();
        
        resMsg  = "사용권한을 확인할 수 없습니다. 휴대폰의 컨텐츠관리자→어플리케이션 메뉴에서 com.lorvito.arm을 다시 설치해 주세요.(14)";
        netState = 2;
        
		listener.onComplete();
        return res;
    }
	


}
