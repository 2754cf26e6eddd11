// Stand-in Bukkit server: runs the plugin.yml plugin for one player at the console.
package org.bukkit;

import java.lang.reflect.Method;
import java.util.*;
import org.bukkit.command.Command;
import org.bukkit.entity.Player;
import org.bukkit.event.*;
import org.bukkit.event.block.Action;
import org.bukkit.event.player.*;
import org.bukkit.inventory.ItemStack;
import org.bukkit.plugin.java.JavaPlugin;
import org.yaml.snakeyaml.Yaml;

public class Server {
	List<Listener> listeners = new ArrayList<>();
	Map<Runnable, Long> tasks = new HashMap<>();
	Map<?, ?> commands;
	JavaPlugin plugin;
	long tick;

	/**
	 * Makes a new World for any name, where Bukkit returns null for an unloaded world.
	 */
	public World getWorld(String name) { return new World(name); }
	/**
	 * Both managers are the server itself here.
	 */
	public Server getPluginManager() { return this; }
	public Server getScheduler() { return this; }
	public void registerEvents(Listener listener, JavaPlugin plugin) { listeners.add(listener); }

	/**
	 * Returns no task id; due tasks run only when a console tick line arrives.
	 */
	public void scheduleSyncDelayedTask(JavaPlugin plugin, Runnable task, long delay) { tasks.put(task, tick + delay); }

	public void dispatchCommand(Player player, String line) {
		String[] a = line.split(" ");
		if (!commands.containsKey(a[0])) player.sendMessage("Unknown command");
		else if (!plugin.onCommand(player, new Command(a[0]), a[0], Arrays.copyOfRange(a, 1, a.length))) player.sendMessage("/" + a[0]);
	}

	void call(Object event) throws Exception {
		for (Listener l : listeners)
			for (Method m : l.getClass().getMethods())
				if (m.isAnnotationPresent(EventHandler.class) && m.getParameterTypes()[0] == event.getClass()) m.invoke(l, event);
	}

	public static void main(String[] args) throws Exception {
		Server s = Bukkit.server = new Server();
		Map<?, ?> yml = new Yaml().load(Server.class.getResourceAsStream("/plugin.yml"));
		s.commands = (Map<?, ?>) yml.get("commands");
		s.plugin = (JavaPlugin) Class.forName((String) yml.get("main")).newInstance();
		s.plugin.onEnable();
		Player p = null;
		for (Scanner in = new Scanner(System.in); in.hasNextLine();) {
			String line = in.nextLine();
			String[] w = line.split(" ");
			switch (w[0]) {
			case "join":
				if (p == null) p = new Player(new Location(s.getWorld("world"), 0, 64, 0, 0, 0));
				p.permissions = Arrays.asList(w).subList(1, w.length);
				s.call(new PlayerJoinEvent(p));
				System.out.println("inventory: " + p.getInventory());
				break;
			case "goto":
				p.teleport(new Location(s.getWorld(w[1]), Double.parseDouble(w[2]), Double.parseDouble(w[3]),
						Double.parseDouble(w[4]), Float.parseFloat(w[5]), Float.parseFloat(w[6])));
				break;
			case "click":
				p.hand = new ItemStack(Material.valueOf(w[1]), 1);
				s.call(new PlayerInteractEvent(p, Action.RIGHT_CLICK_AIR));
				break;
			case "tick":
				s.tick += Long.parseLong(w[1]);
				new HashMap<>(s.tasks).forEach((task, due) -> { if (due <= s.tick) { s.tasks.remove(task); task.run(); } });
				break;
			default:
				p.chat(line);
			}
		}
		s.plugin.onDisable();
	}
}
