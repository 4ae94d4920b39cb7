// Starts the game on the phone stand-in and plays the script named by -Dplay=FILE (see Driver for the script lines).
package game.RunnerGlobalCM;

import java.nio.file.Files;
import java.nio.file.Paths;
import java.util.Arrays;
import java.util.List;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

/**
 * mvn test -Dtest=Play -Dplay=FILE [-Dkeep=true]. The game starts as freshly installed, or with
 * what earlier runs saved when keep is true. Without a file it plays the start: the logos, then the
 * title screen, and the hero's state.
 */
@RunWith(RobolectricTestRunner.class)
public class Play {
	@Test
	public void play() throws Exception {
		String file = System.getProperty("play", "");
		List<String> script = file.isEmpty() || file.startsWith("${") ? Arrays.asList("wait 25000", "state")
				: Files.readAllLines(Paths.get(file));
		Driver.trapExit();
		Driver driver = new Driver(System.out);
		try {
			if (!Boolean.getBoolean("keep"))
				driver.clearData();
			driver.start();
			driver.run(script);
		} finally {
			driver.stop();
		}
	}
}
