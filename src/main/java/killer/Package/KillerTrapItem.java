/*
 * Declares an empty class with no fields or methods.
 */
package killer.Package;

public class KillerTrapItem {
	
}
