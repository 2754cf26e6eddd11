// Bukkit API stand-in.
package org.bukkit;

public enum Material {
	/**
	 * Only three of Bukkit's materials exist in this stub.
	 */
	AIR(0), SLIME_BALL(341), NETHER_STAR(399);

	private final int id;

	Material(int id) { this.id = id; }

	public int getId() { return id; }
}
