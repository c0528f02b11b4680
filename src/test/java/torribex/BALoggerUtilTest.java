/*
 * Checks the logger against real files in a JUnit temporary folder: the format of score lines,
 * appending versus overwriting, keeping an existing yearly log, and the exceptions for an unusable
 * root or a missing timer.
 */
package torribex;

import static org.junit.Assert.*;

import java.io.File;
import java.io.UncheckedIOException;
import java.nio.file.Files;
import java.util.Calendar;

import org.junit.Rule;
import org.junit.Test;
import org.junit.rules.TemporaryFolder;

public class BALoggerUtilTest {

	@Rule
	public TemporaryFolder folder = new TemporaryFolder();

	/**
	 * The date is read once, and every expected year, month and day comes from it.
	 */
	private Calendar calendar = Calendar.getInstance();

	private BALoggerUtil logger()
	{
		return new BALoggerUtil(folder.getRoot().getPath(),"game");
	}

	private String read(String path) throws Exception
	{
		return new String(Files.readAllBytes(new File(path).toPath()));
	}

	private String log()
	{
		// Builds the expected log path: the root, then the product folder, then the year with a
		// .csv extension.
		return folder.getRoot()+"/game/"+calendar.get(Calendar.YEAR)+".csv";
	}

	@Test
	public void logsScoresInOrder() throws Exception
	{
		BALoggerUtil logger = logger();
		logger.startTimer();
		logger.stopTimer();
		logger.logScore("ann","10");
		logger.logScore("bob","20");
		// Calendar months count from zero, hence the +1; the last field only has to be digits and
		// dots, since its value is not fixed.
		String day = ","+(calendar.get(Calendar.MONTH)+1)+","+calendar.get(Calendar.DATE)+",[.0-9]+";
		assertTrue(read(log()).matches("ann,10"+day+"\nbob,20"+day));
	}

	@Test
	public void keepsExistingLog() throws Exception
	{
		logger().appendString("ann",log(),false);
		// A second logger for the same folder must not blank the log that is already there.
		logger();
		assertEquals("ann",read(log()));
	}

	@Test
	public void appendsThenOverwrites() throws Exception
	{
		String path = folder.newFile().getPath();
		BALoggerUtil logger = logger();
		logger.appendString("a",path,false);
		logger.appendString("b",path,false);
		// Appending puts a newline between entries but leaves none at the end.
		assertEquals("a\nb",read(path));
		logger.appendString("c",path,true);
		assertEquals("c",read(path));
	}

	@Test(expected = UncheckedIOException.class)
	public void failsWhenLogCannotBeMade() throws Exception
	{
		// A plain file used as the root cannot hold the product folder, so construction must fail.
		new BALoggerUtil(folder.newFile().getPath(),"game");
	}

	@Test(expected = NullPointerException.class)
	public void logScoreNeedsTimer() throws Exception
	{
		// Scoring without calling startTimer and stopTimer first must fail.
		logger().logScore("ann","10");
	}

}
