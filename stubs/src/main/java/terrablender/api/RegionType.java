// Plain stand-in for TerraBlender's RegionType.
package terrablender.api;

public enum RegionType {
	OVERWORLD,
	NETHER
}
