package game.util;

import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.ActivityManager;
import android.content.ComponentName;
import android.content.Context;

import java.util.Collections;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowActivityManager;

/** The two tamper checks: the watch list against its reference table, and the scan of running apps. */
@RunWith(RobolectricTestRunner.class)
public class TamperChecksTest {
	@Test
	public void integrityCheckerFindsChangedWatchList() {
		IntegrityChecker.verify();
		assertFalse(IntegrityChecker.tampered);

		String kept = ProcessWatchList.names[5];
		try {
			ProcessWatchList.names[5] = kept.substring(1) + kept.charAt(0);
			IntegrityChecker.verify();
			assertTrue(IntegrityChecker.tampered);

			IntegrityChecker.tampered = false;
			ProcessWatchList.names[5] = kept + kept.charAt(0);
			IntegrityChecker.verify();
			assertTrue(IntegrityChecker.tampered);
		} finally {
			ProcessWatchList.names[5] = kept;
			IntegrityChecker.tampered = false;
		}
	}

	@Test
	public void scanFindsWatchedProcessOrTask() {
		Context app = RuntimeEnvironment.getApplication();
		GameUtils.setContext(app);
		ShadowActivityManager am = shadowOf((ActivityManager) app.getSystemService(Context.ACTIVITY_SERVICE));

		// Clean device: nothing found, and the scan records that it ran (else the game quits).
		GameUtils.suspiciousDetected = false;
		assertFalse(GameUtils.isSuspiciousProcessRunning());
		assertTrue(GameUtils.suspiciousDetected);

		// A watched name inside a running process name.
		ActivityManager.RunningAppProcessInfo process = new ActivityManager.RunningAppProcessInfo();
		process.processName = ProcessWatchList.names[3] + ":remote";
		am.setProcesses(Collections.singletonList(process));
		assertTrue(GameUtils.isSuspiciousProcessRunning());

		// A watched package at the top of a running task.
		process.processName = app.getPackageName();
		assertFalse(GameUtils.isSuspiciousProcessRunning());
		ActivityManager.RunningTaskInfo task = new ActivityManager.RunningTaskInfo();
		task.topActivity = new ComponentName(ProcessWatchList.names[4], "Main");
		am.setTasks(Collections.singletonList(task));
		assertTrue(GameUtils.isSuspiciousProcessRunning());
	}
}
