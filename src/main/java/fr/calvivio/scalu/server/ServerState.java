/*
 * Server lifecycle states; tracking sets RUNNING or STOPPED from process liveness.
 */
package fr.calvivio.scalu.server;

public enum ServerState
{
	STOPPED,
	STARTING,
	RUNNING
}
