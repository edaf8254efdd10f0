// Stand-in for Bukkit's Player.
package org.bukkit.entity;

import java.util.List;

import org.bukkit.Server;
import org.bukkit.command.CommandSender;
import org.bukkit.permissions.Permission;

public class Player implements CommandSender {
	String name;
	Server server;
	List<String> permissions;
	public String at = "0 0 0";

	public Player(String name, Server server, List<String> permissions) {
		this.name = name;
		this.server = server;
		this.permissions = permissions;
	}

	public String getName() {
		return name;
	}

	public Server getServer() {
		return server;
	}

	public boolean hasPermission(Permission perm) {
		return permissions.contains(perm.name);
	}

	public void sendMessage(String message) {
		System.out.println(name + ": " + message);
	}

	public void kickPlayer(String reason) {
		System.out.println(name + " kicked: " + reason);
		server.players.remove(name);
	}
}
