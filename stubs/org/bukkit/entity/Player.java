// Bukkit API stand-in.
package org.bukkit.entity;

import java.util.*;
import org.bukkit.*;
import org.bukkit.command.CommandSender;
import org.bukkit.inventory.ItemStack;

public class Player implements CommandSender {
	public List<String> permissions;
	public ItemStack hand;
	private final Inventory inventory = new Inventory();
	private Location location;

	public Player(Location location) { this.location = location; }

	public Location getLocation() { return location; }
	public Inventory getInventory() { return inventory; }
	public ItemStack getItemInHand() { return hand; }
	public boolean hasPermission(String name) { return permissions.contains(name); }

	public void teleport(Location to) { location = to; System.out.println("at " + to); }

	/**
	 * Drops the first character and runs any message as a command, unlike Bukkit chat.
	 */
	public void chat(String message) { Bukkit.getServer().dispatchCommand(this, message.substring(1)); }

	public void sendMessage(String message) { System.out.println(message); }

	public static class Inventory extends ArrayList<ItemStack> {
		public void addItem(ItemStack item) { add(item); }
	}
}
