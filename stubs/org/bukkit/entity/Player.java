// Stand-in for Bukkit's Player.
package org.bukkit.entity;

import java.util.List;

import org.bukkit.command.CommandSender;

public class Player extends CommandSender {
	public String at = "0 0 0";

	public Player(String name, List<String> permissions) {
		this.name = name;
		this.permissions = permissions;
	}

	public String getName() {
		return name;
	}

	/**
	 * Prints the kick instead of disconnecting anyone.
	 */
	public void kickPlayer(String reason) {
		System.out.println(name + " kicked: " + reason);
		getServer().players.remove(name);
	}
}
