/*
 * Abstract checked exception base that keeps the server involved alongside the message.
 */
package fr.calvivio.scalu.server.errors;

import fr.calvivio.scalu.server.Server;

public abstract class ServerException extends Exception
{
	public Server server;

	public ServerException(String msg, Server server) {
		super(msg);
		this.server = server;
	}
}
