/*
 * Wraps a started process with volatile state and port fields, which other threads read while a
 * tracking task runs.
 */
package fr.calvivio.scalu.server;

import fr.calvivio.scalu.utils.ServerTrackingRunnable;

import java.util.Timer;

public class Server
{
	/**
	 * Daemon thread, so pending tracking never keeps the JVM alive.
	 */
	private static final Timer TRACKER = new Timer(true);

	public Process process;
	public volatile ServerState state = ServerState.STARTING;
	public volatile int port = -1;

	public Server(Process process) {
		this.process = process;
		// The tracking task runs at once, then every 1000 ms, on the one timer thread that all
		// servers share.
		TRACKER.schedule(new ServerTrackingRunnable(this), 0, 1000);
	}
}
