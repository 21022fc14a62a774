/*
 * Validates and stores a working directory, and exposes static output flags and the last
 * constructed instance globally.
 */
package fr.calvivio.scalu;

import java.io.File;

public class SCALU
{
	public File			directory;
	public static SCALU INSTANCE;

	public static boolean IS_DEBUGGING           = true;
	public static boolean IS_WARNING_PRINTED     = true;
	public static boolean IS_SERVERS_OUTPUT_PRINTED = false;

	public SCALU(File directory) {
		if (!directory.exists() || !directory.isDirectory())
			throw new IllegalArgumentException("The given file is not a directory or it doesn't exist");
		this.directory = directory;
		// Each new construction overwrites the shared instance that isInstanced checks.
		INSTANCE = this;
	}

	public static boolean isInstanced() {
		return INSTANCE != null;
	}
}
