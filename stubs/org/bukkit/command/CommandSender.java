// Stand-in for Bukkit's CommandSender; a plain one is the console.
package org.bukkit.command;

import java.util.List;

import org.bukkit.Server;
import org.bukkit.permissions.Permission;

public class CommandSender {
	public String name = "console";
	public List<String> permissions;

	public Server getServer() {
		return Server.server;
	}

	public boolean hasPermission(Permission perm) {
		return permissions == null || permissions.contains(perm.name);
	}

	public void sendMessage(String message) {
		System.out.println(name + ": " + message);
	}
}
