/*
 * Declares Blueprint, a public class with no fields or methods.
 */
package fr.calvivio.scalu.blueprints;

public class Blueprint
{
}
