// Stand-in for the Minecraft server's API (Bukkit), written for DBM's stand-in server: an RGB colour.
package org.bukkit;

public final class Color {
	private final int red, green, blue;

	private Color(int red, int green, int blue) { this.red = red; this.green = green; this.blue = blue; }

	public static Color fromRGB(int red, int green, int blue) {
		for (int c : new int[] {red, green, blue}) if (c < 0 || c > 255) throw new IllegalArgumentException("Colour component " + c + " is not in 0-255");
		return new Color(red, green, blue);
	}

	public int getRed() { return red; }
	public int getGreen() { return green; }
	public int getBlue() { return blue; }
}
