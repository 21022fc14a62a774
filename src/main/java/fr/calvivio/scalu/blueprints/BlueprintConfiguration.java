/*
 * Plain mutable holder for a blueprint's name, uuid, directory and commands.
 */
package fr.calvivio.scalu.blueprints;

public class BlueprintConfiguration
{
	public String name;
	public String uuid;
	public String directory;
	public String launchCommand;
	public String stopCommand;
}
