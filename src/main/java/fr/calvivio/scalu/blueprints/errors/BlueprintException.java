/*
 * Abstract checked exception base that keeps the blueprint involved alongside the message.
 */
package fr.calvivio.scalu.blueprints.errors;

import fr.calvivio.scalu.blueprints.Blueprint;

public abstract class BlueprintException extends Exception
{
	public Blueprint blueprint;

	public BlueprintException(String errorMsg, Blueprint blueprint) {
		super(errorMsg);
		this.blueprint = blueprint;
	}
}
