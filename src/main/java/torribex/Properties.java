/*
 * Locates a per-product CSV log named after the current year; createLogs makes missing folders,
 * then an empty file, leaving an existing one untouched.
 */
package torribex;

import java.io.File;
import java.io.IOException;
import java.util.Calendar;

public class Properties {

	private File folder;

	public Properties(String root, String product)
	{
		folder = new File(root,product);
	}

	public void createLogs() throws IOException
	{
		folder.mkdirs();
		new File(getCurrentLog()).createNewFile();
	}

	public String getCurrentLog()
	{
		// The name follows the clock, so a new year gives a new file.
		return new File(folder,Calendar.getInstance().get(Calendar.YEAR)+".csv").getPath();
	}

}
