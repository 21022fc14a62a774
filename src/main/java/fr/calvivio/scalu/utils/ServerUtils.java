/*
 * Finds a listening TCP port in two passes: it collects socket inodes from the /proc fd links of a
 * process and its descendants, then matches them against LISTEN rows.
 */
package fr.calvivio.scalu.utils;

import fr.calvivio.scalu.server.Server;

import java.nio.file.*;
import java.util.*;
import java.util.stream.Stream;

public class ServerUtils
{
	// TCP port that the server's process or a descendant listens on, read from Linux's /proc; -1 if none
	public static int getPort(Server server) {
		Set<String> inodes = new HashSet<>();
		// A process that has exited, or whose fd directory can't be read, is skipped silently.
		Stream.concat(Stream.of(server.process.toHandle()), server.process.descendants()).forEach(p -> {
			try (DirectoryStream<Path> fds = Files.newDirectoryStream(Paths.get("/proc/" + p.pid() + "/fd"))) {
				for (Path fd : fds)
				{
					String link = Files.readSymbolicLink(fd).toString();
					// The link reads socket:[inode], so this drops the 8-character prefix and the
					// closing bracket.
					if (link.startsWith("socket:[")) inodes.add(link.substring(8, link.length() - 1));
				}
			} catch (Exception ignored) {}
		});
		// The first match wins, and IPv4 rows are checked before IPv6.
		for (String table : new String[] {"/proc/net/tcp", "/proc/net/tcp6"})
			try {
				for (String line : Files.readAllLines(Paths.get(table)))
				{
					// sl, local ip:port, remote, state (0A = LISTEN), ..., inode
					String[] f = line.trim().split("\\s+");
					// The header row has "st" in f[3], so it never matches.
					if (f[3].equals("0A") && inodes.contains(f[9]))
						return Integer.parseInt(f[1].split(":")[1], 16);
				}
			} catch (Exception ignored) {}
		return -1;
	}
}
