/*
 * Records timed score entries to a log file. The constructor builds a Properties object and has it
 * create the logs, turning an IOException into an UncheckedIOException. Call startTimer and then
 * stopTimer before logScore, which appends one line holding name, score, month, day and elapsed
 * seconds.
 */
package torribex;

import java.io.BufferedReader;
import java.io.BufferedWriter;
import java.io.File;
import java.io.FileReader;
import java.io.FileWriter;
import java.io.IOException;
import java.io.UncheckedIOException;
import java.text.DecimalFormat;
import java.util.Calendar;

public class BALoggerUtil {

	private Properties properties;
	private Long timestart,timestop;

	public BALoggerUtil(String root, String product)
	{
		try 
		{
			properties = new Properties(root,product);
			properties.createLogs();
		} 
		catch (IOException e) 
		{
			throw new UncheckedIOException(e);
		}
	}

	public void startTimer()
	{
		timestart = System.currentTimeMillis();
	}

	public void stopTimer()
	{
		timestop = System.currentTimeMillis();
	}

	public void logScore(String name, String score) throws IOException
	{
		// If either timer was never set, unboxing the null throws NullPointerException.
		Long timespent = timestop-timestart;
		DecimalFormat output = new DecimalFormat(".##");
		// Milliseconds become seconds: 1234 ms gives 1.234, which ".##" formats as 1.23, while 500
		// ms gives ".5" with no leading zero.
		double time = timespent*0.001;
		String logTime = output.format(time);

		Calendar calendar = Calendar.getInstance();
		// Calendar.MONTH is zero-based
		String month = calendar.get(Calendar.MONTH)+1+"";
		String date = calendar.get(Calendar.DATE)+"";

		String buffer = name+","+score+","+month+","+date+","+logTime;

		appendString(buffer,properties.getCurrentLog(),false);
	}

	public void appendString(String newLine, String path, boolean overwrite)
			throws IOException
			{
		File file = new File(path);

		String buffer = "";
		// The whole file is read back line by line and the new line is added without a trailing
		// newline, so the next append starts it on a fresh line.
		if(!overwrite)
		{
			BufferedReader reader = new BufferedReader(new FileReader(file));

			while(reader.ready())
			{
				String line = reader.readLine();

				buffer += line + "\n";
			}

			reader.close();

			buffer += newLine;
		}
		else
		{
			buffer = newLine;
		}

		// FileWriter truncates the file, so the buffer replaces all earlier content.
		BufferedWriter writer = new BufferedWriter(new FileWriter(file));

		writer.write(buffer);
		writer.close();
			}

}
