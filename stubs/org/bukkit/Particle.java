// Stand-in for the Minecraft server's API (Bukkit), written for DBM's stand-in server: particles and the data each one needs.
package org.bukkit;

public enum Particle {
	REDSTONE(DustOptions.class);
	final Class<?> dataType;

	Particle(Class<?> dataType) { this.dataType = dataType; }

	public static class DustOptions {
		private final Color color;
		private final float size;

		public DustOptions(Color color, float size) {
			if (color == null) throw new IllegalArgumentException("color");
			this.color = color;
			this.size = size;
		}

		public Color getColor() { return color; }

		public float getSize() { return size; }
	}
}
