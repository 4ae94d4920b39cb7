// Stand-in for the LG U+ in-app SDK's purchase listener (the game's b_2; IapCallback is its error view).
package com.cynetix.lguiab;

public interface IabListener {
	void onComplete();
	void onItemQueryComplete();
	void onErrorRevert();
}
