/*
 * Declares an empty class in the particle package with no members.
 */
package particle.Package;

public class ParticleCreate {
	
}
