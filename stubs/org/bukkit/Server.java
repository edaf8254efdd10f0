// Stand-in for a Bukkit server: runs the plugin that plugin.yml names.
package org.bukkit;

import java.util.Arrays;
import java.util.HashSet;
import java.util.Map;
import java.util.Scanner;
import java.util.TreeMap;

import org.bukkit.command.Command;
import org.bukkit.command.CommandSender;
import org.bukkit.entity.Player;
import org.bukkit.event.player.PlayerMoveEvent;
import org.bukkit.plugin.PluginManager;
import org.bukkit.plugin.java.JavaPlugin;
import org.yaml.snakeyaml.Yaml;

public class Server {
	public static Server server;
	public TreeMap<String, Player> players = new TreeMap<String, Player>(String.CASE_INSENSITIVE_ORDER);
	PluginManager pluginManager = new PluginManager();
	HashSet<String> labels = new HashSet<String>();
	JavaPlugin plugin;

	public static void main(String[] args) throws Exception {
		new Server().run(new Scanner(System.in));
	}

	public PluginManager getPluginManager() {
		return pluginManager;
	}

	/**
	 * Needs the whole name, though case is ignored; Bukkit's getPlayer also accepts a unique name
	 * prefix.
	 */
	public Player getPlayer(String name) {
		return players.get(name);
	}

	/**
	 * Unlike Bukkit, where the server loads plugins itself, building this stub reads plugin.yml
	 * from the classpath and enables a fresh plugin at once.
	 */
	public Server() throws Exception {
		Map<String, Object> yml = new Yaml().load(getClass().getResourceAsStream("/plugin.yml"));
		Map<String, Map<String, String>> declared = (Map) yml.get("commands");
		for (String name : declared.keySet()) {
			labels.add(name);
			labels.add(declared.get(name).get("aliases"));
		}
		plugin = (JavaPlugin) Class.forName((String) yml.get("main")).newInstance();
		server = this;
		plugin.onEnable();
	}

	public void run(Scanner in) throws Exception {
		while (in.hasNextLine()) {
			String[] words = in.nextLine().split(" ");
			String[] args = Arrays.copyOfRange(words, 2, words.length);
			Player player = getPlayer(words[0]);
			CommandSender sender = words[0].equals("console") ? new CommandSender() : player;
			String label = words[1].substring(1).toLowerCase();
			if (words[0].equals("join")) {
				players.put(words[1], new Player(words[1], Arrays.asList(args)));
			} else if (sender == null) {
				System.out.println(words[0] + " is not online.");
			} else if (words[1].equals("move") && player != null) {
				PlayerMoveEvent event = new PlayerMoveEvent(player, String.join(" ", args));
				pluginManager.callEvent(event);
				player.at = event.getTo();
				System.out.println(player.getName() + " stands at " + player.at);
			} else if (words[1].startsWith("/") && labels.contains(label)) {
				plugin.onCommand(sender, new Command(), label, args);
			} else {
				sender.sendMessage("Unknown command.");
			}
		}
		plugin.onDisable();
	}
}
