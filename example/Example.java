/*
 * Times a half-second pause and logs a score from the command-line arguments.
 */
import torribex.BALoggerUtil;

public class Example {

	public static void main(String[] args) throws Exception
	{
		BALoggerUtil logger = new BALoggerUtil(args[0],args[1]);
		logger.startTimer();
		Thread.sleep(500);
		logger.stopTimer();
		logger.logScore(args[2],args[3]);
	}

}
