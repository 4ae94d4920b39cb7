/*
 * Queries account state through the carrier library and reports the outcome through the handler. 0
 * posts 10003 at once; -1, -2, -3 and -5 show a toast and post 10002 after 5 s; -4 retries once
 * with 10004 after 2 s, then falls back to 10002. Other codes get text but no toast or message.
 */
package game.license;

import android.content.Context;
import android.os.Handler;
import android.os.Message;
import android.widget.Toast;

public final class KtOllehChecker {	
	
	private Context context;
	private Handler handler;
	/**
	 * Static, so the single retry is allowed once per process, not once per instance.
	 */
	private static int retryCount;
	
	/**
	 * Returns -5 when the library call throws, so that failure takes the error branch.
	 */
	private static int queryOllehState(Context Context)
	{
		com.kt.olleh.a.a ollehAccount = com.kt.olleh.a.a.a();
		int i_State = -5;
		
		try {
			i_State = ollehAccount.a(Context);
		}catch(Exception e){
			e.printStackTrace();
		}catch(Throwable t){
			t.printStackTrace();
		}
		
		return i_State;
	}

	public final void handleResult() {
		
		String loginResult = null;
		int state = queryOllehState(context);
		
		//kt 로그인 상태 쿼리
		switch(state)
		{
			case  0 : break;
			case -1 : loginResult = "불법 복제 앱"; break;
			case -2 : loginResult = "잘못된 Context"; break;
			case -3 : loginResult = "올레 마켓 설치 안됨"; break;
			case -4 : if(retryCount == 0) loginResult = "실행중입니다.";
					   else loginResult = "잠시 후 다시 실행하여 주십시오."; break;
			default : loginResult = "알 수 없는 오류"; break;
		}
		
		switch(state) {
		case 0:
			Message msg = Message.obtain();
			msg.what = 10003;
			handler.sendMessage(msg);
			break;
		case -5:
		case -3:
		case -2:
		case -1:
			Toast.makeText(context, loginResult, Toast.LENGTH_LONG).show();
			Message msg1 = Message.obtain();
			msg1.what = 10002;
			handler.sendMessageDelayed(msg1, 5000);
			break;
		case -4:
			Toast.makeText(context, loginResult, Toast.LENGTH_LONG).show();
			//첫 번째에만 2초 딜레이 후 재실행
			if (retryCount == 0) {
				retryCount++;
				Message msg2 = Message.obtain();
				msg2.what = 10004;
				handler.sendMessageDelayed(msg2, 2000);
				break;
			} 
			else {
				Message msg3 = Message.obtain();
				msg3.what = 10002;
				handler.sendMessageDelayed(msg3, 5000);
				break;
			}				
		}
	}
}
