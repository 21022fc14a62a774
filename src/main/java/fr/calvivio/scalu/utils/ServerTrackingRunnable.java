/*
 * Timer task that polls a server's process on each run, updating its state and resolving its port
 * until the process exits.
 */
package fr.calvivio.scalu.utils;

import fr.calvivio.scalu.server.Server;
import fr.calvivio.scalu.server.ServerState;

import java.util.TimerTask;

public class ServerTrackingRunnable extends TimerTask
{
	private final Server SERVER;
	
	public ServerTrackingRunnable(Server server) {
		this.SERVER = server;
	}
	
	@Override
	public void run() {
		if (SERVER.process.isAlive()) SERVER.state = ServerState.RUNNING;
		else 
		{
			SERVER.state = ServerState.STOPPED;
			// Cancelling stops further runs once the process is gone, leaving the state at
			// STOPPED.
			this.cancel();
		}
		
		// The port is resolved lazily until the server reports one
		if (SERVER.port == -1) SERVER.port = ServerUtils.getPort(SERVER);
	}
}
