// Bukkit API stand-in.
package org.bukkit.plugin.java;

import java.util.*;
import org.bukkit.*;
import org.bukkit.command.*;

public abstract class JavaPlugin {
	private final Config config = new Config();

	public void onEnable() {}
	public void onDisable() {}
	public boolean onCommand(CommandSender sender, Command command, String label, String[] args) { return false; }

	public Server getServer() { return Bukkit.getServer(); }
	public Config getConfig() { return config; }
	/**
	 * Saves nothing to disk, unlike Bukkit.
	 */
	public void saveConfig() {}

	public static class Config extends HashMap<String, Object> {
		public void set(String path, Object value) { put(path, value); }
		/**
		 * Missing paths throw here; Bukkit gives 0.
		 */
		public double getDouble(String path) { return ((Number) get(path)).doubleValue(); }
		public String getString(String path) { return (String) get(path); }
		public Config options() { return this; }
		public void copyDefaults(boolean copy) {}
	}
}
