/*
 * Starts the command given after the directory argument in the directory held by SCALU.INSTANCE,
 * wraps it in a Server, and polls its tracked fields every 100 ms, printing each change.
 */
import fr.calvivio.scalu.SCALU;
import fr.calvivio.scalu.server.*;

import java.io.File;
import java.util.Arrays;

// Runs COMMAND in DIR and prints its state and port as they change, until it stops
public class Example
{
	public static void main(String[] args) throws Exception {
		new SCALU(new File(args[0]));
		Server server = new Server(new ProcessBuilder(Arrays.copyOfRange(args, 1, args.length))
			.directory(SCALU.INSTANCE.directory).inheritIO().start());
		// The loop ends right after printing a line that begins with STOPPED.
		for (String last = "", now; !last.startsWith("STOPPED"); Thread.sleep(100))
			if (!(now = server.state + " port " + server.port).equals(last)) System.out.println(last = now);
	}
}
