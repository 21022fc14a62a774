/*
 * Tests that SCALU accepts only an existing directory and becomes INSTANCE. Also tests that Server
 * tracks a child JVM from RUNNING on its port to STOPPED. The child runs this class's main, which
 * prints its port and blocks. The test reads that line, polls with await until the fields match,
 * destroys the child and polls again.
 */
package fr.calvivio.scalu;

import fr.calvivio.scalu.server.*;
import fr.calvivio.scalu.utils.ServerUtils;
import org.junit.Test;

import java.io.*;
import java.net.*;
import java.util.function.BooleanSupplier;

import static org.junit.Assert.*;

public class ScaluTest
{
	@Test
	public void instanceOnDirectoryOnly() {
		SCALU scalu = new SCALU(new File("."));
		assertSame(scalu, SCALU.INSTANCE);
		assertTrue(SCALU.isInstanced());
		// A missing path and a regular file are both rejected.
		assertThrows(IllegalArgumentException.class, () -> new SCALU(new File("missing")));
		assertThrows(IllegalArgumentException.class, () -> new SCALU(new File("pom.xml")));
	}

	// The tracked server: listens on a free port and prints it
	public static void main(String[] args) throws Exception {
		// Port 0 asks the system for a free port, bound to loopback only.
		ServerSocket socket = new ServerSocket(0, 1, InetAddress.getLoopbackAddress());
		System.out.println(socket.getLocalPort());
		// Blocks for a connection, so the socket stays listening until the process is destroyed.
		socket.accept();
	}

	@Test
	public void serverTrackedUntilExit() throws Exception {
		Process process = new ProcessBuilder(System.getProperty("java.home") + "/bin/java",
			"-cp", System.getProperty("java.class.path"), "fr.calvivio.scalu.ScaluTest").start();
		int port = Integer.parseInt(new BufferedReader(new InputStreamReader(process.getInputStream())).readLine());
		Server server = new Server(process);
		await(() -> server.state == ServerState.RUNNING && server.port == port);
		process.destroy();
		await(() -> server.state == ServerState.STOPPED);
		assertEquals(-1, ServerUtils.getPort(server));
	}

	static void await(BooleanSupplier condition) throws Exception {
		// Rechecks every 50 ms and fails after 10 seconds.
		for (long end = System.currentTimeMillis() + 10000; !condition.getAsBoolean(); Thread.sleep(50))
			assertTrue("timed out", System.currentTimeMillis() < end);
	}
}
