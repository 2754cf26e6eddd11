/*
 * Teleports players to two saved spawn points, a regular hub and a VIP hub, through commands and
 * right-clicks with items the plugin hands out. The set commands store the player's current
 * position under the "location" or "viplocation" config sections, and the teleport commands
 * rebuild a Location from those same keys. Join handlers give each player a named slime ball, plus
 * a nether star for VIP-permitted players. Right-clicking with a held item makes the player chat
 * the matching command, so item use goes through the same checks as typed commands.
 */
package me.cytatra.main;

import java.util.ArrayList;

import org.bukkit.Bukkit;
import org.bukkit.ChatColor;
import org.bukkit.Location;
import org.bukkit.Material;
import org.bukkit.World;
import org.bukkit.command.Command;
import org.bukkit.command.CommandSender;
import org.bukkit.entity.Player;
import org.bukkit.event.EventHandler;
import org.bukkit.event.Listener;
import org.bukkit.event.block.Action;
import org.bukkit.event.player.PlayerInteractEvent;
import org.bukkit.event.player.PlayerJoinEvent;
import org.bukkit.inventory.ItemStack;
import org.bukkit.inventory.meta.ItemMeta;
import org.bukkit.plugin.java.JavaPlugin;

public class main extends JavaPlugin implements Listener {
	/**
	 * Registers this class as its own listener so the join and interact handlers below receive
	 * events.
	 */
	public void onEnable() {
		loadConfig();
		getServer().getPluginManager().registerEvents(this, this);
	}
	public void onDisable() {
		
	}

	/**
	 * Holds players who used /hub within the last 50 ticks; it is filled and emptied only by the
	 * hub branch.
	 */
	ArrayList<Player> cooldown = new ArrayList<Player>();
	ArrayList<Player> Hided = new ArrayList<Player>();
	public boolean onCommand(CommandSender sender, Command cmd, String label, String[] args) {
	// Console and other non-player senders get false, which makes Bukkit print the command's
	// usage.
	if(!(sender instanceof Player)) return false;
	Player p = (Player) sender;
		// Every branch is a separate if on the command name, and a sender without the permission
		// falls through silently to the final return true.
		if(cmd.getName().equalsIgnoreCase("sethub") && (p.hasPermission("hubtp.sethub"))){
			Location loc = p.getLocation();
			
			getConfig().set("location.World",loc.getWorld().getName());
			getConfig().set("location.X",loc.getX());
			getConfig().set("location.Y",loc.getY());
			getConfig().set("location.Z",loc.getZ());
			getConfig().set("location.Yaw",loc.getYaw());
			getConfig().set("location.Pitch",loc.getPitch());
			saveConfig();
			p.sendMessage(ChatColor.GREEN + "Der Hub wurde an deiner jetzigen Position gesetzt dieser ist mit " + ChatColor.RED + "/hub " + ChatColor.GREEN + "zu erreichen");																
		}
		if(cmd.getName().equalsIgnoreCase("hub") && (p.hasPermission("hubtp.hub"))){
			if(cooldown.contains(p)){
				p.sendMessage("§aDu kannst das in sekunden wieder benutzen");
				return true;
			}
			// Returns early when no hub has been set yet, so no Location is built from default
			// zero coordinates.
			if(getConfig().getString("location.World") == null) return true;
			double X = getConfig().getDouble("location.X");
			double Y = getConfig().getDouble("location.Y");
			double Z = getConfig().getDouble("location.Z");
			// Yaw and pitch are read back as doubles and narrowed to float, matching Location's
			// constructor.
			float Yaw = (float) getConfig().getDouble("location.Yaw");
			float Pitch = (float) getConfig().getDouble("location.Pitch");
			World w = getServer().getWorld(getConfig().getString("location.World"));
			Location Loc = new Location(w,X,Y,Z,Yaw,Pitch);
			
			p.teleport(Loc);
			// The player is added after teleporting, and the delayed task removes them 50 server
			// ticks later (about 2.5 seconds at 20 ticks per second).
			cooldown.add(p);	
			Bukkit.getServer().getScheduler().scheduleSyncDelayedTask(this, new Runnable(){
				
				public void run() {
					cooldown.remove(p);
				}
				
			}, 50);
		}
		
		//VIPHUB
		
		if(cmd.getName().equalsIgnoreCase("setviphub") && (p.hasPermission("hubtp.setviphub"))){
			Location locvip = p.getLocation();
			
			getConfig().set("viplocation.World",locvip.getWorld().getName());
			getConfig().set("viplocation.X",locvip.getX());
			getConfig().set("viplocation.Y",locvip.getY());
			getConfig().set("viplocation.Z",locvip.getZ());
			getConfig().set("viplocation.Yaw",locvip.getYaw());
			getConfig().set("viplocation.Pitch",locvip.getPitch());
			saveConfig();
			p.sendMessage(ChatColor.GOLD + "Der VIPHub wurde an deiner jetzigen Position gesetzt dieser ist mit " + ChatColor.RED + "/viphub " + ChatColor.GOLD + "zu erreichen");																
		}
		// Unlike /hub, this branch keeps no cooldown list, so it can be repeated without delay.
		if(cmd.getName().equalsIgnoreCase("viphub") && (p.hasPermission("hubtp.vip"))){
			if(getConfig().getString("viplocation.World") == null) return true;
			double X = getConfig().getDouble("viplocation.X");
			double Y = getConfig().getDouble("viplocation.Y");
			double Z = getConfig().getDouble("viplocation.Z");
			float Yaw = (float) getConfig().getDouble("viplocation.Yaw");
			float Pitch = (float) getConfig().getDouble("viplocation.Pitch");
			World w = getServer().getWorld(getConfig().getString("viplocation.World"));
			Location Locvip = new Location(w,X,Y,Z,Yaw,Pitch);
			p.teleport(Locvip);
		}
		return true;
	}
	@EventHandler
	public void onSlimeClick(PlayerInteractEvent e){
		Player p = e.getPlayer();
		if((e.getAction() == Action.RIGHT_CLICK_AIR || e.getAction() == Action.RIGHT_CLICK_BLOCK)){
			if(p.getItemInHand().getType().getId() == 341){
				// Sending the command as chat runs it through normal command handling, so the
				// permission and cooldown checks in onCommand still apply.
				p.chat("/hub");
			}
		}
	}
	@EventHandler
	public void onNetherStarClick(PlayerInteractEvent e){
		Player p = e.getPlayer();
		if((e.getAction() == Action.RIGHT_CLICK_AIR || e.getAction() == Action.RIGHT_CLICK_BLOCK)){
			if(p.getItemInHand().getType().getId() == 399){
				p.chat("/viphub");
			}
		}
	}
	
	@EventHandler
	public void onJoin(PlayerJoinEvent e){
		Player p = e.getPlayer();
		ItemStack i = new ItemStack(Material.SLIME_BALL,1);
		ItemMeta im = i.getItemMeta();
		im.setDisplayName("§cHub Teleporter");
		i.setItemMeta(im);
		// The check compares the whole stack, including its display name, so only an identical
		// named item stops a new one being added on each join.
		if(!p.getInventory().contains(i)){
			e.getPlayer().getInventory().addItem(i);
			
		}
	}
	@EventHandler
	public void onJoinVIP(PlayerJoinEvent e){
		Player p = e.getPlayer();
		// Only players with the same permission that /viphub checks receive the nether star.
		if(p.hasPermission("hubtp.vip")){
			ItemStack i = new ItemStack(Material.NETHER_STAR,1);
			ItemMeta im = i.getItemMeta();
			im.setDisplayName("§eVIP HUB");
			i.setItemMeta(im);
			if(!p.getInventory().contains(i)){
				e.getPlayer().getInventory().addItem(i);
			}
		}
	}
	public void loadConfig() {
		// Defaults are not copied in, and saveConfig writes the current configuration to the
		// plugin's config file.
		getConfig().options().copyDefaults(false);
		saveConfig();
	}
	
	}
