// Bukkit API stand-in.
package org.bukkit;

public enum ChatColor {
	/**
	 * Defines only these three colors, where Bukkit has many more.
	 */
	GREEN('a'), RED('c'), GOLD('6');

	private final char code;

	ChatColor(char code) { this.code = code; }

	public String toString() { return "§" + code; }
}
